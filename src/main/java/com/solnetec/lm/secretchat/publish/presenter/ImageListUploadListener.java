/*
 * Drives a sequential upload of a picture list. Each success records the image as a file type 0
 * attachment with its size and names. It then either starts the next picture's upload under a
 * fresh timestamped name or, after the last picture, publishes with all collected attachments. A
 * failure at any picture dismisses the loading dialog and stops the chain; the attachments added
 * so far stay in the presenter list until the next publish clears it.
 */
package com.solnetec.lm.secretchat.publish.presenter;

import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.PublishSecretChatChildBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.UploadPaths;

import java.util.List;

class ImageListUploadListener implements OssUploader.UploadListener {
    final PublishSecretChatPresenter presenter;
    final int height;
    final int width;
    final String fileName;
    final String filePath;
    final int index;
    /**
     * Raw List holding PictureInfo items; entries are cast when the next one is read.
     */
    final List pictures;

    ImageListUploadListener(PublishSecretChatPresenter presenter, int height, int width, String fileName, String filePath, int index, List pictures) {
        this.presenter = presenter;
        this.height = height;
        this.width = width;
        this.fileName = fileName;
        this.filePath = filePath;
        this.index = index;
        this.pictures = pictures;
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
        childBody.setHeight(this.height);
        childBody.setWidth(this.width);
        childBody.setFileType(0);
        childBody.setFileName(this.fileName);
        childBody.setFilePath(this.filePath);
        this.presenter.attachments.add(childBody);
        // With three pictures, indexes 0 and 1 each start the next upload, and index 2 fails 2 < 2
        // and publishes, so attachments follow picture order.
        if (this.index < this.pictures.size() - 1) {
            int index = this.index + 1;
            // The current millisecond forms the name, lovemaker plus time plus .jpg, used both in
            // the remote path and as the stored file name.
            long time = System.currentTimeMillis();
            this.presenter.uploadImage(UploadPaths.prodActivityDir + "lovemaker" + time + ".jpg", "lovemaker" + time + ".jpg", ((PictureInfo)this.pictures.get(index)).getUrl(), ((PictureInfo)this.pictures.get(index)).getHeight(), ((PictureInfo)this.pictures.get(index)).getWidth(), this.pictures, index);
        } else {
            this.presenter.publishSecretChat(this.presenter.attachments);
        }
    }
}
