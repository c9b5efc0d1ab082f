/*
 * Runnable that calls the view's click listener if one is set; GestureHandler posts it after a
 * single tap and cancels it on the next touch down.
 */
package com.solnetec.lm.widget.deform;

class ViewClickRunner implements Runnable {

    final PhotoImageView view;

    ViewClickRunner(PhotoImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.clickListener != null) {
            view.clickListener.onClick(view);
        }
    }
}
