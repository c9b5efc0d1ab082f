/*
 * Handles the finger lifting from the blurred picture view during a read-burn hold.
 */
package com.solnetec.lm.square.dynamic.perview.fragment;

import com.solnetec.lm.widget.deform.PhotoImageView;

class UpTouchListener implements PhotoImageView.OnUpListener {
    final PreviewFragment fragment;

    UpTouchListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override
    public void onUp() {
        // Acts only after a read-burn long press. It cancels the circle and clears the flag, so a
        // later lift does nothing.
        if (fragment.longPressed) {
            fragment.circleView.cancel();
            fragment.longPressed = false;
        }
    }
}
