/*
 * Forwards a tap to the outer dialog's callback as onCancel without dismissing anything, so
 * closing is left to that callback.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class AnonymityCallbackListener extends SafeClickListener {
    final AnonymityDialog outer;

    AnonymityCallbackListener(AnonymityDialog outer) {
        this.outer = outer;
    }

    @Override
    public void onSafeClick(View v) {
        // There is no null check, so setCallback must have been called on the outer dialog before
        // this view can be tapped.
        outer.callback.onCancel();
    }
}
