/*
 * Tells the view the SMS step is done after the send-code request. On success this happens only
 * when the returned value is Boolean false, and it always happens on a CommonResponse reply.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;

import com.belrovio.net.bean.CommonResponse;

/**
 * Callback for SMS send in LoginPresenter.
 */
class SendSmsCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    SendSmsCallback(LoginPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            this.presenter.getView().onSmsSent();
        }
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        this.presenter.getView().onSmsSent();
    }
}
