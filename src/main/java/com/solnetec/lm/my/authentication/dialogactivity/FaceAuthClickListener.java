/*
 * Click handler for the real-person row of AuthProgressDialog: it opens FaceAuthenticationActivity
 * and closes the dialog while verification is pending.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.view.View;

import app.permission.ActivityNavigator;
import app.permission.UserPrefs;

import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;

class FaceAuthClickListener implements View.OnClickListener {

    final AuthProgressDialog dialog;

    FaceAuthClickListener(AuthProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A missing flag reads as -1, so any value other than 1 counts as unverified and
        // navigation proceeds.
        if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) != 1) {
            ActivityNavigator.startActivity(v.getContext(), FaceAuthenticationActivity.class);
            dialog.dismiss();
        }
    }
}
