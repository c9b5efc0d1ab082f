/*
 * Click handler that creates a new LoginPresenter with the PwdActivity as both arguments and calls
 * cancelLogout on each tap.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

import com.solnetec.lm.login.presenter.LoginPresenter;

/**
 * “是”：撤销账号注销申请。
 */
class CancelClickListener implements View.OnClickListener {
    final PwdActivity activity;

    CancelClickListener(PwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new LoginPresenter(activity, activity).cancelLogout();
    }
}
