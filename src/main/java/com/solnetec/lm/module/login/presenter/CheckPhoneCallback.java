/*
 * Reacts to the phone check sent to LOGIN_GET_CODE by resetting the view's send-SMS button when
 * the answer is false or a CommonResponse arrives.
 */
package com.solnetec.lm.module.login.presenter;

import com.belrovio.net.bean.CommonResponse;

import app.net.ApiCallback;

class CheckPhoneCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    CheckPhoneCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Casts the payload to Boolean, so a null payload would throw on unboxing.
        if (!((Boolean) data)) {
            presenter.getView().resetSendSmsButton();
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.getView().resetSendSmsButton();
    }
}
