/*
 * Callback that hides the camera view's indicator when CameraController reports it has finished.
 */
package com.camera.view;

class ViewHideListener implements CameraController.Callback {
    final WCameraView cameraView;

    ViewHideListener(WCameraView wCameraView) {
        this.cameraView = wCameraView;
    }

    @Override
    public void onFinish() {
        this.cameraView.indicatorView.setVisibility(4);
    }
}
