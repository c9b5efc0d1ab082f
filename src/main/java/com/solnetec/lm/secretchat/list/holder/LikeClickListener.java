/*
 * Turns a tap on the like icon into a TripleInt event and posts it through EventBusUtil, so the
 * like request is not sent from here.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.view.View;

import app.permission.EventBusUtil;
import app.ui.SafeClickListener;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.event.TripleInt;

class LikeClickListener extends SafeClickListener {
    final SecretChatItemViewHolder holder;
    final SecretListChildBean bean;

    LikeClickListener(SecretChatItemViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override public void onSafeClick(View v) {
        // The slots are: first is the post id, second is the current isLike flag, and third is the
        // current like count. All values are taken before any change.
        TripleInt triple = new TripleInt();
        triple.setFirst(bean.getId());
        triple.setThird(bean.getLikeNum());
        triple.setSecond(bean.getIsLike());
        EventBusUtil.postEvent(triple);
    }
}
