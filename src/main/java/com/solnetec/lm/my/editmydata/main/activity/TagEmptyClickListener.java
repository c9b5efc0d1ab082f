/*
 * Attached to tag_empty by the binding; a debounced tap calls addTag on the activity, so this view
 * and tag_edit both lead to the same method.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagEmptyClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        TagEmptyClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
        }

    @Override
        public void doClick(View view) {
            activity.addTag();
        }
}
