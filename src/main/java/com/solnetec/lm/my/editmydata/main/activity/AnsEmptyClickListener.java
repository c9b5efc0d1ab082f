/*
 * Registered on the ans_empty view; a tap calls EditMyDataActivity.addAns, the same method
 * HaveAnsAddClickListener invokes, after ButterKnife's debounce drops overlapping repeat taps.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnsEmptyClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        AnsEmptyClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
    }
    @Override
        public void doClick(View view) {
            activity.addAns();
        }
}
