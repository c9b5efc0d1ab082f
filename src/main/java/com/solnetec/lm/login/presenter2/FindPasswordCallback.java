/*
 * Handles the reply to requestPasswordReset, and every path closes the loading dialog that method
 * opened. Success moves the view to the reset-password step. A CommonResponse reply shows its
 * message as a toast, and onFailure only closes the dialog.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Callback for find-password in LoginPresenter.
 */
class FindPasswordCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    FindPasswordCallback(LoginPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.loadingDialog.dismiss();
        this.presenter.getView().showResetPassword();
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        this.presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(commonResponse.getMsg());
    }

    @Override
    public void onFailure(ApiException exp) {
        this.presenter.loadingDialog.dismiss();
    }
}
