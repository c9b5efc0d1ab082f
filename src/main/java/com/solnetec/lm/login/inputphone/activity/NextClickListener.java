/*
 * Debounced click handler for the next image. Each accepted tap calls jumpLoginByPhoneAndPwd,
 * which asks the presenter to check the number only when phoneValid is set.
 */
package com.solnetec.lm.login.inputphone.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
    final InputPhoneActivity_ViewBinding binding;
    final InputPhoneActivity activity;

    NextClickListener(InputPhoneActivity_ViewBinding binding, InputPhoneActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.jumpLoginByPhoneAndPwd();
    }
}
