/*
 * Forwards debounced clicks on the open-settings prompt to LocationActivity.onViewClicked, which
 * then sends the user to the app's system settings.
 */
package com.solnetec.lm.speeddating.location.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoLocationClickListener extends DebouncingOnClickListener {
    final LocationActivity activity;

    GoLocationClickListener(LocationActivity_ViewBinding viewBinding, LocationActivity activity2) {
        activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
