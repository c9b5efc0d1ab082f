/*
 * Debounced click handler that the generated binding attaches to the back image; it forwards the
 * click to VipDialogActivity.back(), which performs a back press.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final VipDialogActivity_ViewBinding binding;
    final VipDialogActivity activity;

    BackClickListener(VipDialogActivity_ViewBinding binding, VipDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
