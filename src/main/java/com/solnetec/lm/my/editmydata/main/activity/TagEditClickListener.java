/*
 * Attached to the tag_edit text view; a tap that passes ButterKnife's debounce calls
 * EditMyDataActivity.addTag, the same method TagEmptyClickListener calls from tag_empty.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagEditClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        TagEditClickListener(EditMyDataActivity_ViewBinding mBinding,EditMyDataActivity ac){
            binding = mBinding;
            activity = ac;
        }
        @Override
        public void doClick(View view) {
            activity.addTag();
        }
    }
