/*
 * Forwards a click to the camera view's stopListener. The field is read at click time, so a
 * listener set later still gets it, and a null listener drops the click.
 */
package com.camera.view;

import com.cameralib.listener.ClickListener;

class PreviewStopListener implements ClickListener {
    final WCameraView cameraView;

    PreviewStopListener(WCameraView wCameraView) {
        this.cameraView = wCameraView;
    }

    @Override
    public void onClick() {
        if (this.cameraView.stopListener != null) {
            this.cameraView.stopListener.onClick();
        }
    }
}
