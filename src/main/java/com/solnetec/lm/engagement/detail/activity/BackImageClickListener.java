/*
 * Relays taps on the detail screen's back image to the activity's shared onViewClicked handler,
 * passing the tapped view. The ButterKnife debouncing base class filters rapid repeat taps, so
 * only doClick is overridden.
 */
package com.solnetec.lm.engagement.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackImageClickListener extends DebouncingOnClickListener {

    final EngagementLDetailActivity_ViewBinding binding;
    final EngagementLDetailActivity activity;

    BackImageClickListener(EngagementLDetailActivity_ViewBinding binding, EngagementLDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
