package com.solnetec.lm.widget;

/**
 * Taps on an UploadPhotoView: the picture itself, or its delete mark.
 */
public interface UploadViewCallback {
    void onImageClick(RoundRectImageView view);

    void onCancel();
}
