/*
 * Ends a group detail request: the loading dialog closes on every outcome, and the detail reaches
 * the view only on success.
 */
package com.solnetec.lm.groupchat.detail;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GroupChatDetail;

class DetailCallback extends ApiCallback<GroupChatDetail> {


    final DetailPresenter presenter;

    DetailCallback(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void onSuccess(GroupChatDetail bean) {
        // The dialog is read from the presenter when the response arrives, so it is the one opened
        // by the most recent loadDetail call.
        this.presenter.loadingDialog.dismiss();
        this.presenter.getView().showDetail(bean);
    }

    @Override
    public void onResponse(CommonResponse response) {
        // A non-success response only shows the server message.
        this.presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        this.presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(e.getMessage());
    }

}
