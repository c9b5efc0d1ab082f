/*
 * Runs one zoom animation on the fragment's photo view and flips its zoomed flag.
 */
package com.solnetec.lm.showphoto.fragment;

class ZoomToggleRunnable implements Runnable {

    final OnlineImageFragment fragment;

    ZoomToggleRunnable(OnlineImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.photoView != null) {
            // The old value is passed and then inverted, so consecutive runs alternate direction.
            // If the view is missing, the flag is left unchanged.
            fragment.photoView.animateFit(fragment.zoomed);
            fragment.zoomed = !fragment.zoomed;
        }
    }
}
