package com.solnetec.lm.engagement.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class; this view has no bound field, only this route to
 * onViewClicked.
 */
class HelpMeYueTaClickListener extends DebouncingOnClickListener {

    final EngagementLDetailActivity_ViewBinding binding;
    final EngagementLDetailActivity activity;

    HelpMeYueTaClickListener(EngagementLDetailActivity_ViewBinding binding, EngagementLDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
