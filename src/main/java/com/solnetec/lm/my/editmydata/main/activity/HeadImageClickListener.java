/*
 * Attached to change_one_head_image_ly, a view that has no matching activity field in the binding;
 * a debounced tap calls EditMyDataActivity.changeOneHeadImage and nothing else.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadImageClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        HeadImageClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
    }

    @Override
    public void doClick(View view) {
        activity.changeOneHeadImage();
    }
}
