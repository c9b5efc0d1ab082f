/*
 * Sends a debounced tap on the next button to PublishPreviewActivity.onViewClicked, whose next
 * case collects media and finishes.
 */
package com.solnetec.lm.square.dynamic.publishpreview.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
    final PublishPreviewActivity_ViewBinding binding;
    final PublishPreviewActivity activity;

    NextClickListener(PublishPreviewActivity_ViewBinding binding, PublishPreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the debouncing base before reaching this.
        this.activity.onViewClicked(view);
    }
}
