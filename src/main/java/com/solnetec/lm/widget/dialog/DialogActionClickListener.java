package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

/**
 * Runs the dialog's action callback, then dismisses the dialog.
 */
class DialogActionClickListener extends SafeClickListener {

    /**
     * Instantiates a new dialog action click listener.
     *
     * @param dialog the dialog
     */
    DialogActionClickListener(ActionDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * The dialog.
     */
    private final ActionDialog dialog;

    /* (non-Javadoc)
     * @see app.ui.SafeClickListener#onSafeClick(android.view.View)
     */
    @Override
    public void onSafeClick(View v) {
        // The callback is used without a null check and runs before dismiss.
        dialog.callback.onBackConfirmed();
        dialog.dismiss();
    }
}
