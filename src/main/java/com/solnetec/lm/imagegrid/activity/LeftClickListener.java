/*
 * Debounced click handler, built with the view binding and the activity, whose only action is to
 * call the activity's onLeftClick method.
 */
package com.solnetec.lm.imagegrid.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftClickListener extends DebouncingOnClickListener {

    final ChooseImageActivity_ViewBinding binding;
    final ChooseImageActivity activity;

    LeftClickListener(ChooseImageActivity_ViewBinding binding, ChooseImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onLeftClick();
    }
}
