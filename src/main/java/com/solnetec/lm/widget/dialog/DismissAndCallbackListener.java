/*
 * Dismisses the owning action dialog, then tells its callback that the back action was confirmed,
 * if a callback is set. A null callback just closes the dialog.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class DismissAndCallbackListener extends SafeClickListener {
    final ActionDialog owner;

    DismissAndCallbackListener(ActionDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        owner.dismiss();
        if (owner.callback != null) {
            owner.callback.onBackConfirmed();
        }
    }
}
