/*
 * Click handler for the profile row of AuthProgressDialog: it opens EditMyDataActivity and closes
 * the dialog, but does nothing once the profile is complete.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.content.Intent;
import android.view.View;

import app.permission.UserPrefs;

import com.solnetec.lm.my.editmydata.main.activity.EditMyDataActivity;

class EditDataClickListener implements View.OnClickListener {

    final AuthProgressDialog dialog;

    EditDataClickListener(AuthProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is the same exactly-100 test the dialog uses for its label, so a finished row
        // ignores clicks.
        if (UserPrefs.getComplete() != 100) {
            v.getContext().startActivity(new Intent(v.getContext(), EditMyDataActivity.class));
            dialog.dismiss();
        }
    }
}
