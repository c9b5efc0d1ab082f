/*
 * Sends one profile field as a JSON PUT to the user update path, with an int code choosing the
 * field. FieldSaveCallback then dismisses the dialog and caches the value.
 */
package com.solnetec.lm.profile.editfield;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.profile.editfield.view.FieldSaveView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 可复用的资料字段编辑（nickname / content / occupationName）
 */
public class ProfileFieldPresenter extends BasePresenter<FieldSaveView, ApiRequests> {

    public ProfileFieldPresenter(FieldSaveView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    /**
     * Set before each request and dismissed by FieldSaveCallback.
     */
    Dialog loadingDialog;

    public void saveField(Context context, int type, String value) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        // Type 0 writes "nickname", 1 writes "content" and 2 writes "occupationName". Any other
        // code adds no key, so the body is built from an empty map.
        params.clear();
        if (type == 0) params.put("nickname", value);
        else if (type == 1) params.put("content", value);
        else if (type == 2) params.put("occupationName", value);

        getApi().putJson(activity, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(params)),
                new FieldSaveCallback(this, type, value),
                Object.class);
    }
}
