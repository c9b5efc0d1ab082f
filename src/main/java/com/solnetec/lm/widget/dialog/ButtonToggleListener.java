package com.solnetec.lm.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Clicking the row container flips its selected state and then fires the image's own click
 * listener. The two views therefore react together.
 */
class ButtonToggleListener implements View.OnClickListener {

    /**
     * Instantiates a new button toggle listener.
     *
     * @param builder   the builder
     * @param linearLayout the linear layout
     * @param imageView the image view
     */
    ButtonToggleListener(ConfirmDialog2.ConfirmDialogBuilder builder, LinearLayout linearLayout, ImageView imageView) {
        this.builder = builder;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }

    /**
     * The builder.
     */
    private final ConfirmDialog2.ConfirmDialogBuilder builder;

    /**
     * The linear layout.
     */
    private final LinearLayout linearLayout;

    /**
     * The image view.
     */
    private final ImageView imageView;

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
        linearLayout.setSelected(!linearLayout.isSelected());
        // Runs whatever listener the image view has at click time. If it has none, nothing further
        // happens.
        imageView.performClick();
    }
}
