/*
 * Relays clicks on back_image, as attached by the view binding, to the activity.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackImageClickListener extends DebouncingOnClickListener {
    final LoginRegistActivity_ViewBinding binding;
    final LoginRegistActivity activity;

    BackImageClickListener(LoginRegistActivity_ViewBinding binding, LoginRegistActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        // Called once DebouncingOnClickListener accepts a click; the view's id selects the back
        // branch of onViewClicked.
        this.activity.onViewClicked(p0);
    }
}
