/*
 * Forwards debounced clicks on the back image to ComplaintActivity.onViewClicked, which picks its
 * action from the clicked view's id; DebouncingOnClickListener decides when doClick runs.
 */
package com.solnetec.lm.complaint.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener{

    final ComplaintActivity_ViewBinding binding;
    final ComplaintActivity activity;

    BackClickListener(ComplaintActivity_ViewBinding target, ComplaintActivity source) {
        super();
        this.binding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
