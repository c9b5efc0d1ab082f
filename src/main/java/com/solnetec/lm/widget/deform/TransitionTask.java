/*
 * A callback whose start hook runs view.animateFrom with the stored info, index and callback,
 * while its end hook does nothing. The wrapped callback is only handed to animateFrom and is never
 * called here.
 */
package com.solnetec.lm.widget.deform;

/**
 * transfer task.
 */
class TransitionTask extends TransitionCallback {

    final PhotoImageView view;

    final ImageViewInfo info;

    final int index;

    final TransitionCallback callback;

    TransitionTask(PhotoImageView view, ImageViewInfo info, int index, TransitionCallback callback) {

        this.view = view;
        this.info = info;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        view.animateFrom(info, index, callback);
    }

    @Override
    public void onEnd() {
    }
}
