/*
 * Forwards debounced clicks on the back image to LocationActivity.onViewClicked, which finishes
 * the activity; ButterKnife's base class drops clicks that follow too closely.
 */
package com.solnetec.lm.speeddating.location.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopLeftClickListener extends DebouncingOnClickListener {
    final LocationActivity activity;

    TopLeftClickListener(LocationActivity_ViewBinding viewBinding, LocationActivity activity2) {
        activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
