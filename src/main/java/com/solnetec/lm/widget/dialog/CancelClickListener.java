/*
 * Cancel path of the confirm dialog. It dismisses the dialog on a tap and notifies no callback.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class CancelClickListener extends SafeClickListener {
    final ConfirmDialog owner;

    CancelClickListener(ConfirmDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        owner.dismiss();
    }
}
