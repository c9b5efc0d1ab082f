/*
 * Attached to the preview text view; after ButterKnife's DebouncingOnClickListener filters out
 * overlapping taps, doClick calls EditMyDataActivity.preview and passes nothing from the view
 * along.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        PreviewClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
        binding = viewBinding;
        activity = ac;
    }

    @Override
    public void doClick(View view) {
            activity.preview();
    }
}
