/*
 * Relays clicks on confirm_tv, a view the binding keeps no field for, to the activity.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final LoginRegistActivity_ViewBinding binding;
    final LoginRegistActivity activity;

    ConfirmClickListener(LoginRegistActivity_ViewBinding binding, LoginRegistActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        // onViewClicked then validates input for the current login mode before calling the
        // presenter.
        this.activity.onViewClicked(p0);
    }
}
