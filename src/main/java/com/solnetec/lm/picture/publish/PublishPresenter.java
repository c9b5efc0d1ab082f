/*
 * Runs the upload-then-publish flows for an activity post and finally sends the filled body to the
 * save endpoint. A batch of images is uploaded one at a time through uploadMediaAt and
 * ImageBatchCallback, and images already marked as compressed are reused without uploading. The
 * single-file flow runs as a chain: picture task, then image upload, then video upload, then
 * submit, with each callback calling the next presenter method. OssUploader is a shared singleton
 * with one listener, so each step replaces the previous step's listener. All flows share
 * loadingDialog, which any failure or the final response dismisses.
 */
package com.solnetec.lm.picture.publish;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.PublishActivityBody;
import com.belrovio.net.bean.PublishDynamicImgBody;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.dialog.contract.DetailContractView;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.PictureUploadTask;
import com.solnetec.lm.util.UploadPaths;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishPresenter extends BasePresenter<DetailContractView, ApiRequests> {

    /**
     * Created by each upload entry point and dismissed by the callbacks, so these callbacks need
     * one of those entry points to have run first.
     */
    protected Dialog loadingDialog;

    public PublishPresenter(DetailContractView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void compressAndPublish(String filePath, PublishActivityBody body) {
        loadingDialog = DialogUtils.showLoadingDialog(activity);
        // The attachment list is created here and passed along the whole chain, so the image entry
        // comes before the video entry.
        ArrayList<PublishDynamicImgBody> attachments = new ArrayList<>();
        long t = System.currentTimeMillis();
        String url = "lm" + t + ".jpg";
        PictureUploadTask task = new PictureUploadTask();
        task.setListener(new ImageUploadCallback(this, url, filePath, attachments, body));
        task.execute(filePath, url);
    }

    public void uploadCoverAndVideo(String imgKey, PictureInfo info, String fileName, ArrayList<PublishDynamicImgBody> attachments, PublishActivityBody body) {
        // imgKey is the object key and info.getUrl() is the source that OssUploader.upload
        // receives.
        OssUploader.getInstance().upload(imgKey, info.getUrl());
        OssUploader.getInstance().setListener(new VideoUploadCallback(this, imgKey, info, attachments, fileName, body));
    }

    public void uploadVideo(String videoKey, String videoPath, ArrayList<PublishDynamicImgBody> attachments, PublishActivityBody body) {
        OssUploader.getInstance().upload(videoKey, videoPath);
        // The arguments are swapped on purpose, so the callback's path is the local video, used to
        // read its duration, and its fileName is the upload key, stored as the attachment path.
        OssUploader.getInstance().setListener(new VideoPublishCallback(this, videoPath, videoKey, attachments, body));
    }

    /**
     * The list must not be empty, because get(0) would throw before any upload starts.
     */
    public void uploadMediaList(ArrayList<LocalMedia> mediaList, PublishActivityBody body) {
        loadingDialog = DialogUtils.showLoadingDialog(activity);
        ArrayList<PublishDynamicImgBody> attachments = new ArrayList<>();
        long t = System.currentTimeMillis();
        uploadMediaAt(0, UploadPaths.prodActivityDir + "lm" + t + ".jpg", mediaList.get(0).getPath(), mediaList, attachments, body);
    }

    /**
     * The method calls itself (or goes through ImageBatchCallback) with index+1 until the end of
     * the list, so attachments always follow list order.
     */
    public void uploadMediaAt(int index, String fileKey, String path, ArrayList<LocalMedia> mediaList, ArrayList<PublishDynamicImgBody> attachments, PublishActivityBody body) {
        Boolean uploadAble = mediaList.get(index).isCompressed();
        // Only items not yet uploaded are sent; the rest are added from the key saved in
        // compressPath by an earlier success.
        if (!uploadAble) {
            OssUploader.getInstance().uploadFile(fileKey, path);
            OssUploader.getInstance().setListener(new ImageBatchCallback(this, mediaList, index, fileKey, attachments, body));
        } else {
            PublishDynamicImgBody imgCat1 = new PublishDynamicImgBody();
            imgCat1.setType(2);
            imgCat1.setFilePath(mediaList.get(index).getCompressPath());
            imgCat1.setFileType(0);
            imgCat1.setWidth(mediaList.get(index).getWidth());
            imgCat1.setHeight(mediaList.get(index).getHeight());
            attachments.add(imgCat1);
            int indexTemp = index + 1;
            if (indexTemp < mediaList.size()) {
                long t = System.currentTimeMillis();
                uploadMediaAt(indexTemp, UploadPaths.prodActivityDir + "lm" + t + ".jpg", mediaList.get(indexTemp).getPath(), mediaList, attachments, body);
            } else {
                body.setAttachments(attachments);
                submitActivity(body);
            }
        }
    }

    public void submitActivity(PublishActivityBody body) {
        // The body is sent as a UTF-8 JSON PUT, and PublishResponseCallback handles the result.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(body));
        getModel().putJson(activity, ApiPaths.ACTIVITY_SAVE, requestBody, new PublishResponseCallback(this), Object.class);
    }
}
