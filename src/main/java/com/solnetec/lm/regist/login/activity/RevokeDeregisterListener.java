package com.solnetec.lm.regist.login.activity;

import android.view.View;

/**
 * "是" of the cancellation dialog: the pending account cancellation is revoked
 * (LOGIN_REVOKE_CANCELLATION), then the login goes on.
 */
class RevokeDeregisterListener implements View.OnClickListener {
    final LoginRegistActivity activity;

    RevokeDeregisterListener(LoginRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginPresenter().cancelAccount();
    }
}
