/*
 * Relays clicks on sms_or_pwd_tv to the activity, where each click flips between code and password
 * login.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmsOrPwdClickListener extends DebouncingOnClickListener {
    final LoginRegistActivity_ViewBinding binding;
    final LoginRegistActivity activity;

    SmsOrPwdClickListener(LoginRegistActivity_ViewBinding binding, LoginRegistActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        // Forwards the view unchanged; onViewClicked dispatches on its id.
        this.activity.onViewClicked(p0);
    }
}
