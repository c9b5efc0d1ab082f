/*
 * Debounced click handler that PreviewFragment_ViewBinding attaches to the fragment's send-gift
 * row; it forwards each accepted click to onSendGiftLy.
 */
package com.solnetec.lm.square.dynamic.perview.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftButtonClickListener extends DebouncingOnClickListener {
    final PreviewFragment_ViewBinding binding;
    final PreviewFragment target;

    GiftButtonClickListener(PreviewFragment_ViewBinding previewFragment_ViewBinding, PreviewFragment previewFragment) {
        super();
        binding = previewFragment_ViewBinding;
        target = previewFragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is not passed on, because the fragment's handler takes no arguments.
        target.onSendGiftLy();
    }
}
