/*
 * Receives the camera view's results for CameraActivity. A successful recording becomes an OK
 * result whose data is the parsed URL, and the activity then finishes. Still captures are ignored.
 */
package com.solnetec.lm.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.camera.listener.CameraResultListener;

class CaptureCallback implements CameraResultListener {
    final CameraActivity activity;
    CaptureCallback(CameraActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRecordSuccess(String url, Bitmap bitmap) {
        Intent intent = new Intent();
        // The recorded path or URL string is parsed as-is into a Uri. The bitmap argument is not
        // used.
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }

    @Override
    public void onCaptureSuccess(Bitmap bitmap) {
    }


}
