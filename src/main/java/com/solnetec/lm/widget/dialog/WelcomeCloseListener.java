/*
 * Close handler for the welcome popup. It dismisses the popup without calling the welcome
 * callback.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class WelcomeCloseListener extends SafeClickListener {
    final WelcomeJoinDialog dialog;

    WelcomeCloseListener(WelcomeJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.dismiss();
    }
}
