/*
 * Click listener that opens an AuthProgressDialog on the clicked view's context; the dialog's
 * constructor shows it, so no reference is kept.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.view.View;

class AuthDialogClickListener implements View.OnClickListener {

    final VipDialogActivity activity;

    AuthDialogClickListener(VipDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AuthProgressDialog(v.getContext());
    }
}
