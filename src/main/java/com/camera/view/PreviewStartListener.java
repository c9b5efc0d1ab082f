/*
 * Forwards a click to the camera view's startListener. The field is read at click time, so a
 * listener set later still gets it, and a null listener drops the click.
 */
package com.camera.view;

import com.cameralib.listener.ClickListener;

class PreviewStartListener implements ClickListener {
    final WCameraView cameraView;

    PreviewStartListener(WCameraView wCameraView) {
        this.cameraView = wCameraView;
    }

    @Override
    public void onClick() {
        if (this.cameraView.startListener != null) {
            this.cameraView.startListener.onClick();
        }
    }
}
