/*
 * Closes the details activity when the back image is tapped, through SafeClickListener's
 * onSafeClick.
 */
package com.solnetec.lm.square.secretchat.details;

import android.view.View;

import app.ui.SafeClickListener;

class BackClickListener extends SafeClickListener {

    final SecretChatDetailsActivity activity;

    BackClickListener(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.finish();
    }
}
