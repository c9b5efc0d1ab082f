/*
 * Click handler that finishes the login activity and same-affinity activities below it in its
 * task, then ends the process with System.exit(0).
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

class ConfirmDeregisterListener implements View.OnClickListener {
    final LoginRegistActivity activity;

    ConfirmDeregisterListener(LoginRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finishAffinity();
        System.exit(0);
    }
}
