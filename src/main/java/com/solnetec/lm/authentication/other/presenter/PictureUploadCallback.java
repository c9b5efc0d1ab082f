/*
 * Upload listener for one picture in the chain started by uploadPictures: on success it records
 * the stored file as an attachment and moves on to the next picture or submits; on failure it only
 * closes the dialog.
 */
package com.solnetec.lm.authentication.other.presenter;

import com.belrovio.net.bean.OtherAuthChildBody;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.UploadPaths;

import java.util.List;

class PictureUploadCallback implements OssUploader.UploadListener {

    final OtherAuthPresenter presenter;
    final int height;
    final int width;
    final String fileName;
    final String filePath;
    /**
     * Position of this picture in pictures, which decides whether another upload follows.
     */
    final int index;
    final List pictures;
    final int authType;

    PictureUploadCallback(OtherAuthPresenter presenter, int height, int width, String fileName, String filePath, int index, List pictures, int authType) {
        this.presenter = presenter;
        this.height = height;
        this.width = width;
        this.fileName = fileName;
        this.filePath = filePath;
        this.index = index;
        this.pictures = pictures;
        this.authType = authType;
    }

    @Override
    public void onProgress(double progress) {

    }

    // Uploads the next picture, or submits the attachments once the last one is done.
    @Override
    public void onSuccess() {

        OtherAuthChildBody childBody = new OtherAuthChildBody();
        childBody.setHeight(height);
        childBody.setWidth(width);
        childBody.setFileType(0);
        childBody.setFileName(fileName);
        childBody.setFilePath(filePath);
        presenter.children.add(childBody);
        // With three pictures, index 0 and 1 each start the next upload, and index 2, equal to
        // size - 1, submits all three records.
        if (index < pictures.size() - 1) {
            int num = index + 1;
            long l = System.currentTimeMillis();
            String path = UploadPaths.prodAuthDir + "lovemaker" + l + ".jpg";
            String name = "lovemaker" + l + ".jpg";
            presenter.uploadPicture(authType, path, name, ((PictureInfo) pictures.get(num)).getUrl()
                    , ((PictureInfo) pictures.get(num)).getHeight(), ((PictureInfo) pictures.get(num)).getWidth(), pictures, num);
        } else {
            // Passes the shared children list itself, in upload order.
            presenter.submitAuth(authType, presenter.children);
        }
    }

    @Override
    public void onFailure() {
        // No further picture is uploaded and nothing is submitted; children keeps the earlier
        // records until the next uploadPictures clears it.
        presenter.loadingDialog.dismiss();
    }
}
