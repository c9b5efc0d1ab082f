/*
 * Loads the goal list (dictionary type 3) and saves the chosen purpose. loadGoalList creates the
 * loading dialog that savePurpose later reshows, so the list must be loaded before a save.
 * savePurpose sends only the purpose id as JSON to the user update endpoint. It expects an
 * EditMyDataComplete reply, which the callback passes on to the view.
 */
package com.solnetec.lm.register.purpose.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.GoalListBean;
import com.belrovio.net.bean.PurposeBean;
import com.solnetec.lm.register.purpose.view.PurposeView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PurposePresenter extends BasePresenter<PurposeView, ApiRequests> {

    /**
     * Assigned in loadGoalList and dismissed by both callbacks.
     */
    Dialog progressDialog;

    public PurposePresenter(PurposeView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadGoalList() {
        progressDialog = DialogUtils.showLoadingDialog(activityContext);
        // Cleared before each request because params is shared by every call on this presenter.
        params.clear();
        params.put("type", 3);
        getApi().getTyped(activityContext, ApiPaths.DICTIONARY_LIST, params,
                new GoalListCallback(this), GoalListBean.class);
    }

    public void savePurpose(final Context context, final PurposeBean purpose) {
        progressDialog.show();
        params.clear();
        // Only the id goes to the server; the whole bean goes to the callback, which stores its
        // purpose text.
        params.put("purposeId", purpose.getId());
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, JsonUtil.toJson(params));
        getApi().putJson(activityContext, ApiPaths.USER_UPDATE_INFO, body,
                new PurposeSaveCallback(this, purpose), EditMyDataComplete.class);
    }

}
