/*
 * Cancel-button handler that dismisses the shown dialog instance, which can differ from the outer
 * one that built it. It notifies no callback.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class AnonymityCancelListener extends SafeClickListener {
    final AnonymityDialog outer;
    final AnonymityDialog dialog;

    AnonymityCancelListener(AnonymityDialog outer, AnonymityDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
    }
}
