/*
 * Final step of a video post. Once the video file upload succeeds, it appends a file type 1
 * attachment with the upload name, path and video length, then publishes with every attachment
 * gathered so far. A failed upload only dismisses the presenter's loading dialog, so nothing is
 * published.
 */
package com.solnetec.lm.secretchat.publish.presenter;

import com.belrovio.net.bean.PublishSecretChatChildBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.MediaHelper;

class AudioUploadListener implements OssUploader.UploadListener {
    final PublishSecretChatPresenter presenter;
    final String fileName;
    final String filePath;
    /**
     * Local video path, used both as the upload source and to measure the duration.
     */
    final String videoPath;

    AudioUploadListener(PublishSecretChatPresenter presenter, String fileName, String filePath, String videoPath) {
        this.presenter = presenter;
        this.fileName = fileName;
        this.filePath = filePath;
        this.videoPath = videoPath;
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
        childBody.setFileType(1);
        childBody.setFileName(this.fileName);
        childBody.setFilePath(this.filePath);
        // MediaHelper derives the length from the local video path passed through uploadAudio.
        childBody.setVideoTime(MediaHelper.getInstance().getVideoDuration(this.videoPath));
        this.presenter.attachments.add(childBody);
        // In the video flow the list now holds the thumbnail entry added by VideoUploadListener,
        // followed by this video entry.
        this.presenter.publishSecretChat(this.presenter.attachments);
    }
}
