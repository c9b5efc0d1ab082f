/*
 * Drives the complaint screen. It loads complaint types from the dictionary endpoint, uploads the
 * chosen images one at a time to object storage, and then sends the complaint as a JSON PUT with
 * any uploaded attachments. uploadImages opens the loading dialog, clears uploads and starts the
 * chain. Each UploadImageCallback success either uploads the next image or calls submitComplaint.
 * SubmitCallback closes the dialog and reports the result. The inherited params map is cleared
 * before every request.
 */
package com.solnetec.lm.complaint.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.ComplaintListBean;
import com.belrovio.net.bean.UploadImageBody;
import com.solnetec.lm.complaint.view.ComplaintView;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.UploadPaths;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComplaintSubmitPresenter extends BasePresenter<ComplaintView, ApiRequests> {

    /**
     * Opened by uploadImages and dismissed by SubmitCallback and by UploadImageCallback on
     * failure.
     */
    Dialog loadingDialog;
    /**
     * Collects one body per finished upload across the whole chain. It is cleared at the start of
     * each uploadImages call.
     */
    List<UploadImageBody> uploads = new ArrayList<>();

    public ComplaintSubmitPresenter(ComplaintView iView, Activity activity) {
        super(iView, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadComplaintTypes() {
        params.clear();
        params.put("type", 6);
        getModel().getTyped(context, ApiPaths.DICTIONARY_LIST, params, new ComplaintTypeCallback(this), ComplaintListBean.class);
    }

    /**
     * 提交投诉
     */
    public void submitComplaint(List<UploadImageBody> uploads, String respondent, int modelType, int typeId, String remarks) {
        params.clear();
        params.put("typeId", typeId);
        params.put("remarks", remarks);
        params.put("respondent", respondent);
        params.put("modelType", modelType);
        // The attachments key is omitted entirely when there are no uploads.
        if (uploads != null && uploads.size() > 0) {
            params.put("attachments", uploads);
        }
        // The request body is the params map serialised to JSON, including the attachment bodies
        // when present.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(params));
        getModel().putJson(context, ApiPaths.COMPLAINT_SAVE, body, new SubmitCallback(this), Boolean.class);
    }

    public void uploadImages(List<LocalMedia> medias, String respondent, int modelType, int typeId, String remarks) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        uploads.clear();
        // The timestamp makes the storage key and file name. For example, a time of 123 gives the
        // key prodReportDir + respondent + "/lm123.jpg" and the name "lm123.jpg".
        long time = System.currentTimeMillis();
        if (medias != null && medias.size() > 0) {//有图片
            uploadImage(UploadPaths.prodReportDir + respondent + "/lm" + time + ".jpg",
                    "lm".concat(String.valueOf(time)).concat(".jpg")
                    , medias.get(0).getPath(), medias.get(0).getHeight()
                    , medias.get(0).getWidth(), medias, 0, respondent, modelType, typeId, remarks);
        } else {
            // With no images, the complaint is submitted straight away, with the loading dialog
            // already open for SubmitCallback to dismiss.
            submitComplaint(null, respondent, modelType, typeId, remarks);
        }
    }

    public void uploadImage(String key, String name, String path, int width, int height, List<LocalMedia> medias, int index, String respondent, int modelType, int typeId, String remarks) {
        OssUploader.getInstance().upload(key, path);
        // The callback carries every submit argument forward, so the last upload can call
        // submitComplaint without any other state.
        OssUploader.getInstance().setListener(new UploadImageCallback(this, width, height, name, key, index, medias, respondent, modelType, typeId, remarks));
    }
}
