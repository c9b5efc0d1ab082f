/*
 * Confirm path of the confirm dialog. It runs the owner's callback, which is not null-checked and
 * so must be set, and only then dismisses.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class ConfirmClickListener extends SafeClickListener {
    final ConfirmDialog owner;

    ConfirmClickListener(ConfirmDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        owner.callback.onConfirm();
        owner.dismiss();
    }
}
