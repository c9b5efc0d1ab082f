/*
 * Forwards a debounced click on the confirm view to RegistTagActivity.onViewClicked, keeping the
 * binding and activity passed in by RegistTagActivity_ViewBinding.
 */
package com.solnetec.lm.regist.tag.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final RegistTagActivity_ViewBinding binding;
    final RegistTagActivity activity;



    ConfirmClickListener(RegistTagActivity_ViewBinding binding, RegistTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks that come too soon after the last one are dropped by DebouncingOnClickListener,
        // so the confirm action runs only once per burst.
        activity.onViewClicked(view);
    }
}
