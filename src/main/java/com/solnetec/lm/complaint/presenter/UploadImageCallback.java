/*
 * Continues the sequential image upload for one media index. On success, it records an
 * UploadImageBody for the finished file in the presenter's uploads. It then either starts the next
 * index through the presenter or, after the last index, submits the complaint with all collected
 * bodies. Failure only dismisses the loading dialog, so the chain stops and nothing is submitted.
 * Progress is ignored.
 */
package com.solnetec.lm.complaint.presenter;

import com.belrovio.net.bean.UploadImageBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.UploadPaths;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class UploadImageCallback implements OssUploader.UploadListener {
    final ComplaintSubmitPresenter presenter;
    final int width;
    final int height;
    final String fileName;
    final String filePath;
    final int index;
    /**
     * A raw list of LocalMedia, so each element is cast when the next upload is prepared.
     */
    final List media;
    final String respondent;
    final int modelType;
    final int typeId;
    final String remarks;

    UploadImageCallback(ComplaintSubmitPresenter presenter, int width, int height, String fileName, String filePath, int index, List media, String respondent, int modelType, int typeId, String remarks) {
        this.presenter = presenter;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.filePath = filePath;
        this.index = index;
        this.media = media;
        this.respondent = respondent;
        this.modelType = modelType;
        this.typeId = typeId;
        this.remarks = remarks;
    }

    @Override
    public void onFailure() {
        presenter.loadingDialog.dismiss();
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onSuccess() {
        UploadImageBody uploadImageBody = new UploadImageBody();
        uploadImageBody.setHeight(width);
        uploadImageBody.setWidth(height);
        uploadImageBody.setFileType(0);
        uploadImageBody.setFileName(fileName);
        uploadImageBody.setFilePath(filePath);
        // The bodies end up in the same order as the media, because each upload starts only after
        // the previous one succeeds.
        presenter.uploads.add(uploadImageBody);

        // With three images, indexes 0 and 1 move on to 1 and 2, and index 2 equals size - 1, so
        // it submits. With one image, index 0 submits at once.
        if (index < media.size() - 1) {
            int idx = index + 1;
            // Files after the first use the "mq" prefix with a fresh timestamp, while the first
            // file uses "lm".
            long time = System.currentTimeMillis();
            presenter.uploadImage(UploadPaths.prodReportDir + respondent + "/mq" + time + ".jpg",
                    "mq".concat(String.valueOf(time)).concat(".jpg"),
                    ((LocalMedia) media.get(idx)).getPath(),
                    ((LocalMedia) media.get(idx)).getHeight(),
                    ((LocalMedia) media.get(idx)).getWidth(),
                    media, idx, respondent, modelType, typeId, remarks);
        } else {
            presenter.submitComplaint(presenter.uploads, respondent, modelType, typeId, remarks);
        }
    }
}
