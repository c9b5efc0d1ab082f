/*
 * Handles taps on house_ly: after ButterKnife's debounce, doClick calls goChooseHouse on the
 * activity passed to the constructor and ignores the clicked view itself.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        HouseClickListener(EditMyDataActivity_ViewBinding viewBinding,EditMyDataActivity inAc){
            binding = viewBinding;
            activity = inAc;
    }
    @Override
    public void doClick(View view) {
        activity.goChooseHouse();
    }
}
