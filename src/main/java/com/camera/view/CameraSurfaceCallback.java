/*
 * Forwards confirm and cancel to the camera view's current cameraState. On cancel it also passes
 * the view's surface holder and screenRatio.
 */
package com.camera.view;

import com.cameralib.listener.ConfirmListener;

class CameraSurfaceCallback implements ConfirmListener {
    final WCameraView cameraView;

    CameraSurfaceCallback(WCameraView wCameraView) {
        this.cameraView = wCameraView;
    }

    @Override
    public void confirm() {
        this.cameraView.cameraState.confirm();
    }

    @Override
    public void cancel() {
        this.cameraView.cameraState.cancel(this.cameraView.surfaceView.getHolder(), this.cameraView.screenRatio);
    }
}
