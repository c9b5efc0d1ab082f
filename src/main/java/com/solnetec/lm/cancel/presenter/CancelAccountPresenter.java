/*
 * Drives the cancellation screen in two steps. loadCancelOptions opens a loading dialog and
 * fetches the choice list. submitCancellation reuses that dialog while it sends the chosen type
 * and free text as a JSON PUT. Each callback dismisses the dialog stored in loadingDialog.
 */
package com.solnetec.lm.cancel.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.LoginOutAccountBean;
import com.belrovio.net.bean.UserCancellationBody;
import com.solnetec.lm.cancel.view.CancelAccountView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CancelAccountPresenter extends BasePresenter<CancelAccountView, ApiRequests> {

    Dialog loadingDialog;

    public CancelAccountPresenter(CancelAccountView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }


    public void loadCancelOptions(Context context) {

        loadingDialog = DialogUtils.showLoadingDialog(context);

        params.clear();

        getModel().getList(activity, ApiPaths.DICTIONARY_CANCELLATION_TYPE, params, new AccountListCallback(this), LoginOutAccountBean.class);
    }

    public void submitCancellation(String content, int type) {

        // This shows the dialog created by loadCancelOptions, so that method must have run first,
        // or loadingDialog is still null.
        loadingDialog.show();

        UserCancellationBody body = new UserCancellationBody();
        body.setCancellationTellMe(content);
        body.setCancellationType(type);

        // The body is the JSON form of UserCancellationBody, sent with a JSON content type and a
        // UTF-8 charset.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.toJson(body));

        getModel().putJson(activity, ApiPaths.LOGIN_CANCELLATION_2, requestBody, new CancelCallback(this), Object.class);
    }
}
