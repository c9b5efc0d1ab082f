/*
 * Relays clicks on forget_pwd to the activity, where onViewClicked answers by starting
 * ForgetPwdActivity.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
    final LoginRegistActivity_ViewBinding binding;
    final LoginRegistActivity activity;

    ForgetPwdClickListener(LoginRegistActivity_ViewBinding binding, LoginRegistActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed through unchanged because onViewClicked dispatches on its id.
        this.activity.onViewClicked(p0);
    }
}
