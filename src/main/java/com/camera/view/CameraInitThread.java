/*
 * Thread whose run hands its camera view to CameraController's shared instance for setup, away
 * from the caller's thread once started.
 */
package com.camera.view;

class CameraInitThread extends Thread {
    final WCameraView cameraView;

    CameraInitThread(WCameraView wCameraView) {
        this.cameraView = wCameraView;
    }

    @Override
    public void run() {
        CameraController.getInstance().initCamera(this.cameraView);
    }
}
