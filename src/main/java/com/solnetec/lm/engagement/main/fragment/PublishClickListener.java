/*
 * Debounced click handler for the publish button; it forwards each accepted click to
 * EngagementFragment.publist.
 */
package com.solnetec.lm.engagement.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
    final EngagementFragment_ViewBinding binding ;
    final EngagementFragment fragment;

    PublishClickListener(EngagementFragment_ViewBinding binding,EngagementFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p1) {
        fragment.publist();
    }
}
