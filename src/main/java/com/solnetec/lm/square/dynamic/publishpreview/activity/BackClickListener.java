/*
 * Sends a debounced tap on the back image to PublishPreviewActivity.onViewClicked, whose
 * back_image case calls onBackPressed.
 */
package com.solnetec.lm.square.dynamic.publishpreview.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final PublishPreviewActivity_ViewBinding binding;
    final PublishPreviewActivity activity;

    BackClickListener(PublishPreviewActivity_ViewBinding binding, PublishPreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the debouncing base before reaching this.
        this.activity.onViewClicked(view);
    }
}
