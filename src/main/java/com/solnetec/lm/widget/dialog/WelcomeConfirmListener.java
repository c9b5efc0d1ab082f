/*
 * Confirm handler for the welcome popup. It calls onConfirm when a callback was given, then
 * dismisses; a null callback just closes the popup. The callback runs while the dialog is still
 * showing.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class WelcomeConfirmListener extends SafeClickListener {
    final WelcomeJoinDialog dialog;
    final WelcomeJoinDialog.WelcomeCallback callback;

    WelcomeConfirmListener(WelcomeJoinDialog dialog, WelcomeJoinDialog.WelcomeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onSafeClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
}
