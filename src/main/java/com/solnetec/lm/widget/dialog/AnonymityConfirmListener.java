/*
 * Confirm-button handler. It dismisses the shown dialog, then passes the current text of the outer
 * dialog's name view to the callback's onConfirm.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class AnonymityConfirmListener extends SafeClickListener {
    final AnonymityDialog outer;
    final AnonymityDialog dialog;

    AnonymityConfirmListener(AnonymityDialog outer, AnonymityDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
        // The text is read after dismissal, from the nameView that showAnonymity stored on the
        // outer dialog.
        outer.callback.onConfirm(outer.nameView.getText().toString());
    }
}
