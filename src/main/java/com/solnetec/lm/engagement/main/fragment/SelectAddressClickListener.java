/*
 * Debounced click handler for the location button; it forwards each accepted click to
 * EngagementFragment.selectAddress.
 */
package com.solnetec.lm.engagement.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener extends DebouncingOnClickListener{
    final EngagementFragment_ViewBinding binding ;
    final EngagementFragment fragment;
    SelectAddressClickListener(EngagementFragment_ViewBinding binding,EngagementFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p1) {
        fragment.selectAddress();
    }

}
