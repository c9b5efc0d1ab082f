/*
 * Shows the result of the publish request and closes the shared loading dialog. Each of the three
 * outcomes shows a toast first: success shows a fixed message, while the response and failure
 * paths show the server message or the exception message. Each outcome then updates the view and
 * dismisses the dialog.
 */
package com.solnetec.lm.picture.publish;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

class PublishResponseCallback extends ApiCallback<Object> {

    final PublishPresenter owner;

    PublishResponseCallback(PublishPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        // On success the view is told to hide its loading state, while the other two paths call
        // showLoading.
        ToastUtil.showShortToast("发布成功");
        owner.getView().hideLoading();
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        ToastUtil.showShortToast(commonResponse.getMsg());
        owner.getView().showLoading();
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtil.showShortToast(e.getMessage());
        owner.getView().showLoading();
        owner.loadingDialog.dismiss();
    }
}
