/*
 * Set on name_edit_ly by the binding; a tap not dropped by ButterKnife's debounce calls
 * goNameEditLy on the activity, without using the clicked view.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NameEditClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        NameEditClickListener(EditMyDataActivity_ViewBinding mBinding, EditMyDataActivity ac){
            binding = mBinding;
            activity = ac;
    }
    @Override
    public void doClick(View view) {
        activity.goNameEditLy();
    }
}
