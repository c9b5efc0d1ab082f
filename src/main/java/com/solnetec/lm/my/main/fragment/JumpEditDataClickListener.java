/*
 * Debounced ButterKnife listener that MineFragment_ViewBinding attaches to the edit-data row. It
 * forwards the click to MineFragment.onClick, whose switch then opens EditMyDataActivity.
 */
package com.solnetec.lm.my.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JumpEditDataClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;

    final MineFragment fragment;

    JumpEditDataClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
