/*
 * Moves the single-image-plus-video publish flow from the picture upload task on to the image
 * upload step. When the picture task finishes, it hands the returned PictureInfo, the object key,
 * the local path, and the shared attachment list to PublishPresenter.uploadCoverAndVideo.
 */
package com.solnetec.lm.picture.publish;

import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.PublishActivityBody;
import com.solnetec.lm.util.PictureUploadTask;
import com.solnetec.lm.util.UploadPaths;

import java.util.ArrayList;

class ImageUploadCallback implements PictureUploadTask.UploadListener {

    final PublishPresenter owner;
    final String path;
    final String fileName;
    final ArrayList attachments;
    final PublishActivityBody body;

    ImageUploadCallback(PublishPresenter owner, String path, String fileName, ArrayList attachments, PublishActivityBody body) {
        this.owner = owner;
        this.path = path;
        this.fileName = fileName;
        this.attachments = attachments;
        this.body = body;
    }

    @Override
    public void onUploaded(PictureInfo info) {
        // The path holds only the generated file name, such as lm<time>.jpg, so the
        // prodActivityDirAlt prefix is added here to make the full object key; fileName holds the
        // local file path passed to compressAndPublish.
        owner.uploadCoverAndVideo(UploadPaths.prodActivityDirAlt + path, info, fileName, attachments, body);
    }
}
