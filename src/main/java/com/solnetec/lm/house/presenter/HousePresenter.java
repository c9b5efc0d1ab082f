/*
 * Saves the user's house value. saveHouse shows a loading dialog, puts the house string under
 * "house", and sends it as a JSON PUT to the user update path. HouseSaveCallback then dismisses
 * the dialog kept in loadingDialog and reports to the ResultCallback view.
 */
package com.solnetec.lm.house.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.profile.callback.ResultCallback;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HousePresenter extends BasePresenter<ResultCallback, ApiRequests> {

    public HousePresenter(ResultCallback view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    Dialog loadingDialog;

    public void saveHouse(Context context, String house) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        // Clearing first keeps keys from an earlier request out of this body.
        params.clear();
        params.put("house", house);

        getApi().putJson(activity, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(params)),
                new HouseSaveCallback(this, house),
                Object.class);
    }
}
