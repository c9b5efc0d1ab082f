/*
 * Saves gender and date of birth, then refreshes the user detail. saveGenderAndDob opens a loading
 * dialog and sends both values as JSON to the user update endpoint. On success GenderSaveCallback
 * calls loadUserDetail, whose callback dismisses the dialog and notifies the view. If
 * loadUserDetail runs without a prior save, the dialog is still null, and its callback checks for
 * that.
 */
package com.solnetec.lm.register.gender.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.register.gender.view.GenderView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GenderPresenter extends BasePresenter<GenderView, ApiRequests> {

    Dialog progressDialog;

    public GenderPresenter(GenderView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadUserDetail() {
        // An empty parameter map is sent; clearing it drops the gender and dob keys left from the
        // save.
        params.clear();
        getApi().getTyped(activityContext, ApiPaths.PRODUCT_GET_WALL, params,
                new UserDetailCallback(this), UserDetail.class);
    }

    public void saveGenderAndDob(final Context context, final int gender, final String dob) {
        // The dialog uses the passed context, while the request uses the presenter's
        // activityContext.
        progressDialog = DialogUtils.showLoadingDialog(context);
        params.clear();
        params.put("gender", gender);
        params.put("dob", dob);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, JsonUtil.toJson(params));
        getApi().putJson(activityContext, ApiPaths.USER_UPDATE_INFO, body,
                new GenderSaveCallback(this, gender, dob), Object.class);
    }
}
