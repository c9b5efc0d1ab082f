/*
 * Debounced click handler that the view binding attaches to the second back button; each click
 * goes to the activity's onViewClicked, which also closes the screen.
 */
package com.solnetec.lm.square.topic.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackTwoClickListener extends DebouncingOnClickListener {
    final TopicDetailsActivity_ViewBinding binding;
    final TopicDetailsActivity activity;
    BackTwoClickListener(TopicDetailsActivity_ViewBinding binding, TopicDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
