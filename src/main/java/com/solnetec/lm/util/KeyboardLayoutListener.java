/*
 * Detects the soft keyboard by watching the window's visible height on every global layout, and
 * tells the owner's listener when that height shrinks or grows by more than 200 px.
 * owner.keyboardHeight holds the last accepted visible height, not a keyboard size, and the first
 * layout only records it.
 */
package com.solnetec.lm.util;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyboardHelper owner;
    KeyboardLayoutListener(SoftKeyboardHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        owner.decorView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();
        if (owner.keyboardHeight == 0) {
            owner.keyboardHeight = visibleHeight;
            return;
        }
        if (owner.keyboardHeight == visibleHeight) {
            return;
        }
        // Example: a drop from 1800 to 1000 reports onKeyboardShown(800) and stores 1000. Changes
        // of 200 or less are ignored and leave the stored height as it was.
        if (owner.keyboardHeight - visibleHeight > 200) {
            if (owner.listener != null) {
                owner.listener.onKeyboardShown(owner.keyboardHeight - visibleHeight);
            }
            owner.keyboardHeight = visibleHeight;
        } else if (visibleHeight - owner.keyboardHeight > 200) {
            if (owner.listener != null) {
                owner.listener.onKeyboardHidden(visibleHeight - owner.keyboardHeight);
            }
            owner.keyboardHeight = visibleHeight;
        }
    }
}
