/*
 * Debounced click handler that ChooseCountryActivity_ViewBinding attaches to the back image.
 * DebouncingOnClickListener calls doClick for each accepted tap, and doClick forwards to the
 * activity's onViewClicked, which finishes the screen.
 */
package com.solnetec.lm.login.choosecountry.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final ChooseCountryActivity_ViewBinding binding;
    final ChooseCountryActivity activity;

    BackClickListener(ChooseCountryActivity_ViewBinding binding, ChooseCountryActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked();
    }
}
