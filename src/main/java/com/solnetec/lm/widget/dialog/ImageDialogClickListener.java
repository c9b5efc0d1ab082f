package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

/**
 * Image tap handler. It calls the optional callback, then closes the image dialog.
 */
class ImageDialogClickListener extends SafeClickListener {

    /**
     * Instantiates a new image dialog click listener.
     *
     * @param dialog     the dialog
     * @param dialogcall the dialogcall
     */
    ImageDialogClickListener(final ImageDialog dialog, final ImageDialog.ImageDialogCallback dialogcall) {
        super();
        this.dialog = dialog;
        callback = dialogcall;
    }

    /**
     * The dialog.
     */
    private final ImageDialog dialog;

    /**
     * The callback.
     */
    private final ImageDialog.ImageDialogCallback callback;

    /* (non-Javadoc)
     * @see app.ui.SafeClickListener#onSafeClick(android.view.View)
     */
    @Override
    public void onSafeClick(View v) {
        // The callback may be null. It runs before dismiss, so the dialog is still showing during
        // the call.
        if (callback != null)
            callback.onImageClick();
        dialog.dismiss();
    }

}
