/*
 * Relays taps on the second back image to the activity's onViewClicked. That handler receives the
 * tapped view, so one method can serve several buttons; the ButterKnife base class debounces
 * repeat taps.
 */
package com.solnetec.lm.engagement.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackImageTwoClickListener extends DebouncingOnClickListener {

    final EngagementLDetailActivity_ViewBinding binding;
    final EngagementLDetailActivity activity;

    BackImageTwoClickListener(EngagementLDetailActivity_ViewBinding binding, EngagementLDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
