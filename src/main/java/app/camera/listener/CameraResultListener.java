package app.camera.listener;

import android.graphics.Bitmap;

/**
 * Results of com.camera.view.WCameraView: a recorded video (its path and first frame, which may be
 * null) or a photo.
 */
public interface CameraResultListener {
    void onRecordSuccess(String url, Bitmap bitmap);

    void onCaptureSuccess(Bitmap bitmap);
}
