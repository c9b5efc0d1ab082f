/*
 * Debounced click handler that InputPhoneActivity_ViewBinding attaches to the back image. Each
 * accepted tap calls finishThis, which closes the phone-entry screen.
 */
package com.solnetec.lm.login.inputphone.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final InputPhoneActivity_ViewBinding binding;
    final InputPhoneActivity activity;

    BackClickListener(InputPhoneActivity_ViewBinding binding, InputPhoneActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.finishThis();
    }
}
