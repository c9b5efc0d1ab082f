/*
 * Relays clicks on get_sms, the send-code button, to the activity through the view binding.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetSmsClickListener extends DebouncingOnClickListener {
    final LoginRegistActivity_ViewBinding binding;
    final LoginRegistActivity activity;

    GetSmsClickListener(LoginRegistActivity_ViewBinding binding, LoginRegistActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        // onViewClicked starts the countdown and disables the button before asking the presenter
        // to check the phone.
        this.activity.onViewClicked(p0);
    }
}
