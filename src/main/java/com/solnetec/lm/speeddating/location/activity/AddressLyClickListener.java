/*
 * Forwards debounced clicks on the location header row to LocationActivity.onViewClicked;
 * ButterKnife's base class drops clicks that follow too closely.
 */
package com.solnetec.lm.speeddating.location.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressLyClickListener extends DebouncingOnClickListener {
    final LocationActivity activity;

    AddressLyClickListener(LocationActivity_ViewBinding viewBinding, LocationActivity activity2) {
        activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
