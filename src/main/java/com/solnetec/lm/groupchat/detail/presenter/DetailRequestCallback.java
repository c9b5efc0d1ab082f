/*
 * Receives the group-detail response and closes the loading dialog from loadDetail on the success,
 * server-message and failure paths alike; only a successful GroupChatDetail is forwarded to the
 * view.
 */
package com.solnetec.lm.groupchat.detail.presenter;

import android.app.Dialog;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.groupchat.detail.view2.DetailView;

class DetailRequestCallback extends ApiCallback<GroupChatDetail> {
    final DetailPresenter presenter;
    final Dialog dialog;

    DetailRequestCallback(DetailPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(GroupChatDetail result) {
        dialog.dismiss();
        ((DetailView) presenter.getView()).onSuccess(result);
    }

    /**
     * Shows the message carried in the response and closes the dialog; the view is not told.
     */
    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
        dialog.dismiss();
    }

    @Override
    public void onFailure(ApiException error) {
        ToastUtil.showShortToast(error.getMessage());
        dialog.dismiss();
    }
}
