/*
 * Hooked to job_edit_ly by the binding; a tap that gets past the DebouncingOnClickListener guard
 * calls EditMyDataActivity.goJobEdit and ignores the view argument.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JobEditClickListener extends DebouncingOnClickListener {
    final EditMyDataActivity_ViewBinding binding;
    final EditMyDataActivity activity;
        JobEditClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
    }
    @Override
    public void doClick(View view) {
        activity.goJobEdit();
    }
}
