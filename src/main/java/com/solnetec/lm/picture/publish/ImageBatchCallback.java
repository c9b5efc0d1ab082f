/*
 * Handles the result of uploading one image in a sequential batch upload. On success it records
 * the uploaded key on the LocalMedia, adds an image attachment, and then starts the next index
 * through the presenter. After the last index it attaches everything to the body and submits it. A
 * failure only closes the loading dialog, which stops the chain.
 */
package com.solnetec.lm.picture.publish;

import com.belrovio.net.bean.PublishActivityBody;
import com.belrovio.net.bean.PublishDynamicImgBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.UploadPaths;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

class ImageBatchCallback implements OssUploader.UploadListener {

    /**
     * The lists and body are the ones shared by every step of the batch, so each attachment is
     * added to the same list in index order.
     */
    final PublishPresenter owner;
    final ArrayList mediaList;
    final int index;
    final String path;
    final ArrayList attachments;
    final PublishActivityBody body;

    ImageBatchCallback(PublishPresenter owner, ArrayList mediaList, int index, String path, ArrayList attachments, PublishActivityBody body) {
        this.owner = owner;
        this.mediaList = mediaList;
        this.index = index;
        this.path = path;
        this.attachments = attachments;
        this.body = body;
    }

    @Override
    public void onProgress(double progress) {

    }

    @Override
    public void onFailure() {
        // The images uploaded before this one stay marked as compressed in mediaList, so running
        // the batch again skips them.
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        ((LocalMedia) mediaList.get(index)).setCompressed(true);
        ((LocalMedia) mediaList.get(index)).setCompressPath(path);
        PublishDynamicImgBody imgCat = new PublishDynamicImgBody();
        imgCat.setType(2);
        imgCat.setFilePath(path);
        imgCat.setFileType(0);
        imgCat.setWidth(((LocalMedia) mediaList.get(index)).getWidth());
        imgCat.setHeight(((LocalMedia) mediaList.get(index)).getHeight());
        attachments.add(imgCat);
        int indexTemp = index + 1;
        if (indexTemp < mediaList.size()) {
            // Each image gets its own timestamp-based key, such as lm1700000000000.jpg under
            // prodActivityDir.
            long t = System.currentTimeMillis();
            owner.uploadMediaAt(indexTemp, UploadPaths.prodActivityDir + "lm" + t + ".jpg", ((LocalMedia) mediaList.get(indexTemp)).getPath(), mediaList, attachments, body);
        } else {
            body.setAttachments(attachments);
            owner.submitActivity(body);
        }
    }
}
