/*
 * Loads a group chat's detail and updates the current member's group-out state through
 * ApiRequests. loadDetail shows a loading dialog that DetailRequestCallback closes on every
 * outcome. updateMemberState passes its flag to GroupOutRequestCallback, which decides whether the
 * view hears back. Both methods reuse the inherited params map, so each clears it first.
 */
package com.solnetec.lm.groupchat.detail.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.groupchat.detail.view2.DetailView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DetailPresenter extends BasePresenter<DetailView, ApiRequests> {

    public DetailPresenter(DetailView view, Activity context) {
        super(view, context);
    }

    /**
     * groupId travels in the query string; params is cleared and passed empty, so nothing from an
     * earlier call goes with it.
     */
    public void loadDetail(String groupId) {
        params.clear();
        Dialog dialog = DialogUtils.showLoadingDialog(context);
        getModel().getTyped(context, ApiPaths.MQ_GROUP_ID + "?groupId=" + groupId, params, new DetailRequestCallback(this,dialog), GroupChatDetail.class);
    }


    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void updateMemberState(String groupId, int globalGroupOut, int groupOut) {
        params.clear();
        params.put("groupId", groupId);
        // groupOut is only sent when the flag is 1
        if (globalGroupOut == 1) {
            params.put("groupOut", groupOut);
        }
        // globalGroupOut also goes to the callback, which only updates the view when it is 1.
        getModel().putJson(context, ApiPaths.MQ_GROUP_UPDATE_USER, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(params)), new GroupOutRequestCallback(this,globalGroupOut), Object.class);
    }
}
