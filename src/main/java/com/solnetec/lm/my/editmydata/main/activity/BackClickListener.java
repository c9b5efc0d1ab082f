/*
 * Attached to back_image by the binding; a tap that passes the DebouncingOnClickListener check
 * calls finishThis on the activity, the only action this listener performs.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        BackClickListener(EditMyDataActivity_ViewBinding viewBinding, EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
    }
    @Override
    public void doClick(View view) {
        activity.finishThis();
    }
}
