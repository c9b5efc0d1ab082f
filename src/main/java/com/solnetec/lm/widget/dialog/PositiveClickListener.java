package com.solnetec.lm.widget.dialog;

import android.view.View;

/**
 * Positive button handler. It reads its listener from the shared static ConfirmParams, not from
 * the builder it was given.
 */
class PositiveClickListener implements View.OnClickListener {

    /**
     * Instantiates a new positive click listener.
     *
     * @param builder the builder
     * @param dialog  the dialog
     */
    PositiveClickListener(ConfirmDialog2.ConfirmDialogBuilder builder, ConfirmDialog2 dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    /**
     * The builder.
     */
    private final ConfirmDialog2.ConfirmDialogBuilder builder;

    /**
     * The dialog.
     */
    private final ConfirmDialog2 dialog;

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
        if (ConfirmDialog2.ConfirmDialogBuilder.params.positiveListener != null) {
            ConfirmDialog2.ConfirmDialogBuilder.params.positiveListener.onClick(v);
        }
        // Dismisses after the callback, so the dialog is still showing while the listener runs.
        dialog.dismiss();
    }
}
