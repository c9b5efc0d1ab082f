/*
 * Bridges an OssUploader upload to the profile update: on success it hands the image's size, order
 * slot, key and the current image list to ProfilePresenter.reorderImages; on failure it only
 * closes the progress dialog.
 */
package com.solnetec.lm.profile.edit;

import com.solnetec.lm.upload.OssUploader;

import java.util.List;

class ImageUploadListener implements OssUploader.UploadListener {
    final ProfilePresenter presenter;
    final int height;
    final int order;
    final int width;
    final String pic;
    /**
     * Raw List, passed unchanged to reorderImages, which reads its elements as HeadImageBody.
     */
    final List images;

    ImageUploadListener(ProfilePresenter presenter, int height, int order,
            int width, String pic, List images) {
        this.presenter = presenter;
        this.height = height;
        this.order = order;
        this.width = width;
        this.pic = pic;
        this.images = images;
    }

    @Override
    public void onSuccess() {
        presenter.reorderImages(height, order, width, pic, images);
    }

    @Override
    public void onFailure() {
        presenter.progressDialog.dismiss();
    }

    @Override
    public void onProgress(double percent) {

    }
}
