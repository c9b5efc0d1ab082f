/*
 * Handles the header row's look button by opening the PAY_SECRET_RULES address. MemberActivity
 * opens it when UrlUtils.isTrustedHost returns true for that address, and the general WebActivity
 * opens it otherwise.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.view.View;

import app.net.ApiPaths;
import app.ui.SafeClickListener;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class ViewMemberClickListener extends SafeClickListener {
    final TopAttentionViewHolder holder;

    ViewMemberClickListener(TopAttentionViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onSafeClick(View v) {
        if (UrlUtils.isTrustedHost(ApiPaths.PAY_SECRET_RULES)) {
            MemberActivity.start(holder.lookButton.getContext(), ApiPaths.PAY_SECRET_RULES);
        } else {
            // WebActivity.start takes the address first and the context second, the reverse order
            // of MemberActivity.start.
            WebActivity.start(ApiPaths.PAY_SECRET_RULES, holder.lookButton.getContext());
        }
    }
}
