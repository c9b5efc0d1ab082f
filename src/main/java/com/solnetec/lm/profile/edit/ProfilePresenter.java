/*
 * Drives the profile editing screen: each public method fills the shared params map, sends one
 * request through ApiRequests and passes a callback that updates the EditAnswerView and dismisses
 * progressDialog. Image edits send the whole imageParams list to USER_UPDATE_INFO and, on success,
 * chain into loadProfile(null) so the view is refreshed from the server. Photo uploads go to
 * OssUploader first and reach reorderImages only after its listener reports success.
 */
package com.solnetec.lm.profile.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.EditMyAnsComplete;
import com.belrovio.net.bean.HeadImageBody;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.editanswer.view.EditAnswerView;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<EditAnswerView, ApiRequests> {

    /**
     * Created only by loadProfile with a non-null context; saveField, uploadImage and loadAnswer
     * call show() on it without a null check, so that call must come first.
     */
    Dialog progressDialog;

    public ProfilePresenter(EditAnswerView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }


    public void loadProfile(Context context) {
        if (context != null) {
            progressDialog = DialogUtils.showLoadingDialog(context);
        }
        // params is shared by every request, so each method clears it before filling it.
        params.clear();
        getModel().getTyped(baseContext, ApiPaths.USER_DETAIL, params, new ProfileSaveCallback(this, context), UserDetail.class);
    }

    public void saveField(Context context, String fieldName, String fieldValue) {
        progressDialog.show();
        params.clear();
        // Height and weight are sent as integers and dob as the raw string; any other field name
        // sends no fields at all.
        if (fieldName.equals("height") || fieldName.equals("weight")) {
            params.put(fieldName, Integer.parseInt(fieldValue));
        } else if (fieldName.equals("dob")) {
            params.put(fieldName, fieldValue);
        }

        getModel().putJson(baseContext, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(params)),
                new FieldUpdateCallback(this, fieldName, fieldValue), Object.class);
    }


    public void uploadImage(int order, String pic, String filePath, int height, int width, List<HeadImageBody> images) {
        progressDialog.show();
        OssUploader.getInstance().upload(pic, filePath);
        OssUploader.getInstance().setListener(new ImageUploadListener(this, height, order, width, pic, images));
    }

    public void reorderImages(int height, int order, int width, String pic, List<HeadImageBody> images) {
        params.clear();
        HeadImageBody body = new HeadImageBody();
        ArrayList<HeadImageBody> tem = new ArrayList<>();
        // Keeps every image except those already in the target order slot, then appends the new
        // one, so the slot is replaced rather than duplicated; e.g. orders [1,2,3] with order 2
        // become [1,3,2-new].
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getOrder() == order) {
            } else {
                tem.add(images.get(i));
            }
        }
        body.setHeight(height);
        body.setOrder(order);
        body.setPic(pic);
        body.setWidth(width);
        body.setVerified(0);
        tem.add(body);

        params.put("imageParams", tem);
        getModel().putJson(baseContext, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(params)),
                new ProfileRefreshCallback(this)
                , UserDetail.class);
    }

    public void deleteImage(final HeadImageBody image, List<HeadImageBody> images) {

        if (progressDialog != null) {
            progressDialog.show();
        }
        params.clear();
        // Removes the image from the caller's own list and renumbers the rest 1..n in list order,
        // e.g. removing order 2 from [1,2,3] leaves orders [1,2].
        images.remove(image);
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setOrder(i+1);
        }
        params.put("imageParams", images);
        getModel().putJson(baseContext, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(params))
                , new ProfileReloadCallback(this)
                , UserDetail.class);
    }

    public void loadAnswer(int id) {
        params.clear();
        progressDialog.show();
        getModel().postTyped(baseContext, ApiPaths.ANSWER_DELETE + "?id=" + id, params, new AnswerEditCallback(this)
                , EditMyAnsComplete.class);
    }

}
