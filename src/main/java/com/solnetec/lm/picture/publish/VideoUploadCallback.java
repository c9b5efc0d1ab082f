/*
 * Handles the image upload that comes before the video upload in the single-file flow. On success
 * it adds the image as the first attachment, with its key and the size reported by the picture
 * task, and then starts the video upload under a new timestamp key. On failure it closes the
 * loading dialog and the chain ends there.
 */
package com.solnetec.lm.picture.publish;

import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.PublishActivityBody;
import com.belrovio.net.bean.PublishDynamicImgBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.UploadPaths;

import java.util.ArrayList;

class VideoUploadCallback implements OssUploader.UploadListener {

    final PublishPresenter owner;
    /**
     * The full object key of the uploaded image, which becomes the attachment's file path.
     */
    final String path;
    final PictureInfo info;
    final ArrayList attachments;
    /**
     * The local file path of the video, later passed to uploadVideo as the source to upload.
     */
    final String fileName;
    final PublishActivityBody body;

    VideoUploadCallback(PublishPresenter owner, String path, PictureInfo info, ArrayList attachments, String fileName, PublishActivityBody body) {
        this.owner = owner;
        this.path = path;
        this.info = info;
        this.attachments = attachments;
        this.fileName = fileName;
        this.body = body;
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onFailure() {
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        PublishDynamicImgBody imgCat = new PublishDynamicImgBody();
        imgCat.setType(2);
        imgCat.setFilePath(path);
        imgCat.setFileType(0);
        // Width and height come from the PictureInfo returned by the picture task, not from the
        // uploaded object.
        imgCat.setWidth(info.getWidth());
        imgCat.setHeight(info.getHeight());
        attachments.add(imgCat);
        long t = System.currentTimeMillis();
        // The video key uses the same lm<time> pattern with an .mp4 extension under
        // prodActivityVideoDir.
        owner.uploadVideo(UploadPaths.prodActivityVideoDir + "lm" + t + ".mp4", fileName, attachments, body);
    }
}
