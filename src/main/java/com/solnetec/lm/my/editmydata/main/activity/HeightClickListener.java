/*
 * Bound to user_height_ly; when ButterKnife's DebouncingOnClickListener lets a tap through,
 * doClick calls userHeight on EditMyDataActivity with no arguments.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeightClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        HeightClickListener(EditMyDataActivity_ViewBinding viewBinding,EditMyDataActivity inAc){
            binding = viewBinding;
            activity = inAc;
    }
    @Override
    public void doClick(View view) {
        activity.userHeight();
    }
}
