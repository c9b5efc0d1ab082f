/*
 * Forwards a debounced click on a bound view to PublishDynamicActivity.onViewClicked, which
 * receives the clicked view and can branch on its id.
 */
package com.solnetec.lm.square.dynamic.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishDynamicClickListener1 extends DebouncingOnClickListener {
    final PublishDynamicActivity_ViewBinding binding;
    final PublishDynamicActivity activity;

    PublishDynamicClickListener1(PublishDynamicActivity_ViewBinding binding, PublishDynamicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops repeat clicks that come too quickly, so this only runs once
        // per accepted tap.
        this.activity.onViewClicked(view);
    }
}
