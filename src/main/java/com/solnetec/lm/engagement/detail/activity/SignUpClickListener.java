package com.solnetec.lm.engagement.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class; the sign-up text's tap is resolved inside the shared
 * onViewClicked.
 */
class SignUpClickListener extends DebouncingOnClickListener {

    final EngagementLDetailActivity_ViewBinding binding;
    final EngagementLDetailActivity activity;

    SignUpClickListener(EngagementLDetailActivity_ViewBinding binding, EngagementLDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
