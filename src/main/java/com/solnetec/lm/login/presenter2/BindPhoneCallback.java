/*
 * Handles the reply to the phone-binding PUT. Both paths close the loading dialog that bindPhone
 * opened. Success stores the bound phone under "loginBeanPhone" and tells the view. A
 * CommonResponse reply only toasts the server message.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

/**
 * Callback for phone binding in LoginPresenter.
 */
class BindPhoneCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;
    final String phone;

    BindPhoneCallback(LoginPresenter presenter2, String str) {
        this.presenter = presenter2;
        this.phone = str;
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.loadingDialog.dismiss();
        UserPrefs.saveString("loginBeanPhone", this.phone);
        this.presenter.getView().onPhoneBound();
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        this.presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
