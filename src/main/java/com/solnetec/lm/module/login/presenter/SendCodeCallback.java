/*
 * Handles the reply to the verification-code send. The loading dialog set by sendCode is dismissed
 * in every branch. On success the view starts its SMS-code step, and a CommonResponse has its
 * message toasted.
 */
package com.solnetec.lm.module.login.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;
import com.belrovio.net.bean.CommonResponse;

class SendCodeCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    SendCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.dialog.dismiss();
        presenter.getView().sendSmsCode();
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.dialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException exp) {
        presenter.dialog.dismiss();
    }
}
