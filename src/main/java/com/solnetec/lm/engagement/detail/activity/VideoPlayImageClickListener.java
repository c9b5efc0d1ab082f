package com.solnetec.lm.engagement.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class; forwards the tapped view to onViewClicked, which
 * dispatches on it.
 */
class VideoPlayImageClickListener extends DebouncingOnClickListener {

    final EngagementLDetailActivity_ViewBinding binding;
    final EngagementLDetailActivity activity;

    VideoPlayImageClickListener(EngagementLDetailActivity_ViewBinding binding, EngagementLDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
