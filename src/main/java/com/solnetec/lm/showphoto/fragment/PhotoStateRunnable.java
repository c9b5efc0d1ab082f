/*
 * Delivers a deferred selection change to the fragment's callback, carrying the two flags that
 * were captured when it was posted.
 */
package com.solnetec.lm.showphoto.fragment;

class PhotoStateRunnable implements Runnable {

    final OnlineImageFragment fragment;
    final boolean visible;
    final boolean selected;

    PhotoStateRunnable(OnlineImageFragment fragment, boolean visible, boolean selected) {
        this.fragment = fragment;
        this.visible = visible;
        this.selected = selected;
    }

    @Override
    public void run() {
        // args is read at run time rather than at posting time, so a setArgs call in between
        // changes which callback receives the event.
        fragment.args.callback.onSelectionChanged(visible, selected);
    }
}
