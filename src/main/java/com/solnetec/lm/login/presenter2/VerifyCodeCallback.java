/*
 * Handles the reply to verifyCode and closes the loading dialog on both paths. A success value of
 * Boolean true passes the original code to the view. False only shows a wrong-code toast, and a
 * CommonResponse reply toasts its server message.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Callback for code verification in LoginPresenter.
 */
class VerifyCodeCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;
    final String code;

    /**
     * code is handed back to the view unchanged on success.
     */
    VerifyCodeCallback(LoginPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.loadingDialog.dismiss();
        // obj must be a Boolean for this cast; the same holds in SendSmsCallback.
        if (!((Boolean) obj).booleanValue()) {
            ToastUtil.showShortToast("输入验证码错误，请重新输入！");
        } else {
            this.presenter.getView().onVerifySuccess(this.code);
        }
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        this.presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
