package com.solnetec.lm.sticker;

import android.view.View;

/**
 * Posted by LabelView.showInGroup for a label whose text is on the left: once the label has its
 * size, it moves so that its icon sits at x,y and shows the left text.
 */
class DelayedLayoutRunnable implements Runnable {
    final LabelView label;
    final int x;
    final int y;

    DelayedLayoutRunnable(LabelView label, int x, int y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        label.placeAt(x - label.getWidth() + label.iconView.getWidth(), y);
        label.leftTextView.setVisibility(View.VISIBLE);
    }
}
