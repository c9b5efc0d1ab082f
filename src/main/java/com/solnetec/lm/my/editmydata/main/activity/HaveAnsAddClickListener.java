/*
 * Attached to have_ans_add_ly by the binding; a debounced tap calls EditMyDataActivity.addAns, the
 * same method AnsEmptyClickListener uses, so both views lead to one method.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HaveAnsAddClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        HaveAnsAddClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
    }
    @Override
        public void doClick(View view) {
            activity.addAns();
        }
}
