/*
 * Runs the goal screen's two network calls. loadGoals fetches a GoalListBean from the dictionary
 * list path, and selectPurpose sends the chosen purpose id as a JSON PUT to the user update path.
 * Each call shows a loading dialog and stores it in loadingDialog, where its callback dismisses
 * it. Each call also reuses the inherited params map after clearing it.
 */
package com.solnetec.lm.goal.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.GoalListBean;
import com.belrovio.net.bean.PurposeBean;
import com.solnetec.lm.goal.view.GoalView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoalPresenter extends BasePresenter<GoalView, ApiRequests> {

    public GoalPresenter(GoalView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    /**
     * Holds only the most recently shown dialog, and the callbacks in this package dismiss it
     * through this field.
     */
    Dialog loadingDialog;

    public void loadGoals(Context context) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        params.clear();
        // Gender is read from UserPrefs, with 0 passed as the default.
        params.put("gender", UserPrefs.getInt2("gender", 0));
        params.put("type", 3);
        getApi().getTyped(activity, ApiPaths.DICTIONARY_LIST_ALL, params,
                new GoalListCallback(this), GoalListBean.class);
    }

    public void selectPurpose(Context context, PurposeBean purposeBean) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        params.clear();
        params.put("purposeId", purposeBean.getId());

        getApi().putJson(activity, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(params)),
                new PurposeSelectCallback(this, purposeBean),
                Object.class);
    }
}
