/*
 * Click handler that opens the member page. It first stores card type 1 and the bean serialized to
 * JSON in static fields on ChatUtils. It then builds a member URL and opens it in MemberActivity
 * when UrlUtils.isTrustedHost accepts it, or in a WebActivity otherwise.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;

import app.permission.JsonUtil;
import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class MemberClickListener extends SafeClickListener {
    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    MemberClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        // These static fields are written before navigation so later readers see this bean; each
        // click overwrites whatever an earlier click stored.
        ChatUtils.cardType = 1;
        ChatUtils.cardExtra = JsonUtil.toJson(bean);
        String url = UrlUtils.buildMemberUrl(null, UrlUtils.MEMBER_TYPE);
        if (UrlUtils.isTrustedHost(url)) {
            MemberActivity.start(holder.helpMeYueTaLayout.getContext(), url);
        } else {
            WebActivity.start(url, holder.helpMeYueTaLayout.getContext());
        }
    }
}
