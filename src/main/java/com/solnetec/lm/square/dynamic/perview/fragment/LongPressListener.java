/*
 * Starts the read-and-burn hold when the blurred picture is long-pressed, swapping in the clear
 * picture while the circle animation runs.
 */
package com.solnetec.lm.square.dynamic.perview.fragment;

import android.view.View;

class LongPressListener implements View.OnLongClickListener {
    final PreviewFragment fragment;

    LongPressListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only pictures marked read-burn 1 react. After markReadBurned sets the value to -1, later
        // presses do nothing.
        if (fragment.pictureInfo.getIsReadBurn() == 1) {
            fragment.longPressed = true;
            fragment.onLongPressStart(fragment.pictureInfo.getId());
            fragment.mDefaultZpvTwo.setVisibility(View.GONE);
            fragment.mDefaultZpv.setVisibility(View.VISIBLE);
            fragment.circleView.startAnimation(new ReadBurnFinishListener(this));
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
