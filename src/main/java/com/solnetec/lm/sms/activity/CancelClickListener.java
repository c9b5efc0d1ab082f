/*
 * Click handler that creates a new LoginPresenter, from the presenter2 package, with the
 * SmsActivity as both arguments and calls cancelDeletion on each tap.
 */
package com.solnetec.lm.sms.activity;

import android.view.View;

import com.solnetec.lm.login.presenter2.LoginPresenter;

/**
 * “是”：撤销账号注销申请。
 */
class CancelClickListener implements View.OnClickListener {
    final SmsActivity activity;

    CancelClickListener(SmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new LoginPresenter(activity, activity).cancelDeletion();
    }
}
