/*
 * Butter Knife click listener that passes each debounced tap, with its view, to
 * MineFragment.onClick, so one method serves several views.
 */
package com.solnetec.lm.my.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps to MineFragment.onClick.
 */
class DynamicClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;

    final MineFragment target;

    DynamicClickListener(MineFragment_ViewBinding binding, MineFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for taps it lets through, so rapid repeat
        // taps do not reach onClick.
        target.onClick(view);
    }
}
