/*
 * Dismisses the owning action dialog without touching its callback, unlike the listener that also
 * reports the back confirmation.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class DismissOnlyListener extends SafeClickListener {
    final ActionDialog owner;

    DismissOnlyListener(ActionDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        owner.dismiss();
    }
}
