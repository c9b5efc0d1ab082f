/*
 * Runs when circleView's animation finishes after a long press, and marks the owning fragment's
 * picture as read.
 */
package com.solnetec.lm.square.dynamic.perview.fragment;

import com.solnetec.lm.widget.DrawCircleView;

class ReadBurnFinishListener implements DrawCircleView.OnCircleFinishListener {
    final LongPressListener longPressOwner;

    ReadBurnFinishListener(LongPressListener longPressListener) {
        this.longPressOwner = longPressListener;
    }

    @Override
    public void onFinish() {
        // Reaches the fragment through the LongPressListener that created this listener.
        longPressOwner.fragment.markReadBurned();
    }
}
