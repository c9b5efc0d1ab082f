/*
 * Registered by the binding on my_age_ly; each tap that passes the debounce in ButterKnife's
 * DebouncingOnClickListener calls EditMyDataActivity.ageLy with no arguments.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgeClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        AgeClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity inAc){
            binding = viewBinding;
            activity = inAc;
    }
    @Override
    public void doClick(View view) {
        activity.ageLy();
    }
}
