/*
 * Save-button handler for the ticket popup. It captures the given layout as an image through
 * BitmapSaver, using the tapped view's context, and leaves the dialog open.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import app.permission.BitmapSaver;

class SaveTicketClickListener implements View.OnClickListener {
    final SaveTicketDialog owner;
    final RelativeLayout layout;

    SaveTicketClickListener(SaveTicketDialog dialog, RelativeLayout layout) {
        this.owner = dialog;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        BitmapSaver.captureView(layout, view.getContext());
    }
}
