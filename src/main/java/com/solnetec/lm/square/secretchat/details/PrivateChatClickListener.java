/*
 * Starts the private chat flow through goPrivateChat when the private chat button is tapped, using
 * SafeClickListener.
 */
package com.solnetec.lm.square.secretchat.details;

import android.view.View;

import app.ui.SafeClickListener;

class PrivateChatClickListener extends SafeClickListener {

    final SecretChatDetailsActivity activity;

    PrivateChatClickListener(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.goPrivateChat();
    }
}
