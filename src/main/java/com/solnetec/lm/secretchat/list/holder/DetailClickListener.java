/*
 * Opens the detail screen for one post when its row is tapped, taking the context from the
 * holder's root layout and the post id from the bean.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.square.secretchat.detail.activity.SecretChatDetailActivity;

class DetailClickListener extends SafeClickListener {
    final SecretChatItemViewHolder holder;
    final SecretListChildBean bean;

    DetailClickListener(SecretChatItemViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override public void onSafeClick(View v) {
        // The bean's id goes through Integer.valueOf before it is passed to
        // SecretChatDetailActivity.start.
        SecretChatDetailActivity.start(holder.rootLayout.getContext(), Integer.valueOf(bean.getId()));
    }
}
