/*
 * Second step of a video post, after the thumbnail upload. On success it records the thumbnail as
 * a file type 0 attachment using the frame's height and width. It then uploads the video itself
 * under a new timestamped .mp4 name through uploadAudio. A failed thumbnail upload only dismisses
 * the loading dialog, so the video is never uploaded.
 */
package com.solnetec.lm.secretchat.publish.presenter;

import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.PublishSecretChatChildBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.UploadPaths;

class VideoUploadListener implements OssUploader.UploadListener {
    final PublishSecretChatPresenter presenter;
    final PictureInfo picture;
    final String fileName;
    final String filePath;
    final String videoUrl;

    VideoUploadListener(PublishSecretChatPresenter presenter, PictureInfo picture, String fileName, String filePath, String videoUrl) {
        this.presenter = presenter;
        this.picture = picture;
        this.fileName = fileName;
        this.filePath = filePath;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onFailure() {
        this.presenter.progressDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        PublishSecretChatChildBody childBody = new PublishSecretChatChildBody();
        childBody.setHeight(this.picture.getHeight());
        childBody.setWidth(this.picture.getWidth());
        // The thumbnail counts as an image, the same type that picture posts use.
        childBody.setFileType(0);
        childBody.setFileName(this.fileName);
        childBody.setFilePath(this.filePath);
        this.presenter.attachments.add(childBody);
        // The millisecond timestamp forms the name, lovemaker plus time plus .mp4, used for both
        // the remote path under the video directory and the stored name.
        long time = System.currentTimeMillis();
        this.presenter.uploadAudio(UploadPaths.prodActivityVideoDir + "lovemaker" + time + ".mp4", "lovemaker" + time + ".mp4", this.videoUrl);
    }
}
