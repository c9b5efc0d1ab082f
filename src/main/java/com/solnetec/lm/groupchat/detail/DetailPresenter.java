/*
 * Loads one group's detail by id and leaves the result to DetailCallback. The loading dialog is
 * kept in a field so that the callback can close it.
 */
package com.solnetec.lm.groupchat.detail;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.groupchat.detail.view.DetailView;
import com.solnetec.lm.util.DialogUtils;

public class DetailPresenter extends BasePresenter<DetailView, ApiRequests> {
    /**
     * 加载弹出框
     */
    Dialog loadingDialog;

    public DetailPresenter(DetailView detailView, Activity activity) {
        super(detailView, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    public void loadDetail(String str) {
        params.clear();
        // The dialog is shown before the request is sent, so it is already set when DetailCallback
        // runs.
        loadingDialog = DialogUtils.showLoadingDialog(context);
        // str is the group id and is sent as the only parameter.
        params.put("groupId", str);
        api().getTyped(this.context, ApiPaths.MQ_GROUP_ID, this.params, new DetailCallback(this), GroupChatDetail.class);
    }
}
