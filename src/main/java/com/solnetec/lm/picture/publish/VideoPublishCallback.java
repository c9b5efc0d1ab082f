/*
 * Handles the last step of the single-file flow: the video upload. On success it adds a video
 * attachment, using fileType 1, the upload key, and the duration of the local file, to the list
 * that already holds the cover image. It then puts the list on the body and submits the activity.
 * On failure it only closes the loading dialog.
 */
package com.solnetec.lm.picture.publish;

import com.belrovio.net.bean.PublishActivityBody;
import com.belrovio.net.bean.PublishDynamicImgBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.MediaHelper;

import java.util.ArrayList;

class VideoPublishCallback implements OssUploader.UploadListener {

    final PublishPresenter owner;
    /**
     * Holds the local video path, used only to read the duration; fileName holds the uploaded
     * object key.
     */
    final String path;
    final String fileName;
    final ArrayList attachments;
    final PublishActivityBody body;

    VideoPublishCallback(PublishPresenter owner, String path, String fileName, ArrayList attachments, PublishActivityBody body) {
        this.owner = owner;
        this.path = path;
        this.fileName = fileName;
        this.attachments = attachments;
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
        PublishDynamicImgBody imgCat1 = new PublishDynamicImgBody();
        imgCat1.setType(2);
        // The duration is read from the local file, because the uploaded copy is identified only
        // by its key.
        imgCat1.setVideoTime(MediaHelper.getInstance().getVideoDuration(path));
        imgCat1.setFilePath(fileName);
        imgCat1.setFileType(1);
        attachments.add(imgCat1);
        body.setAttachments(attachments);
        owner.submitActivity(body);
    }
}
