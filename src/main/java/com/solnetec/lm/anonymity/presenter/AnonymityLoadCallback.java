/*
 * Handles the reply to the anonymity-name load request. A non-null payload is pushed to the
 * presenter's view. A response message is both shown as a short toast and forwarded to the view
 * through onMessage.
 */
package com.solnetec.lm.anonymity.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetailAnonymity;

class AnonymityLoadCallback extends ApiCallback<UserDetailAnonymity> {
    final AnonymityPresenter presenter;

    AnonymityLoadCallback(AnonymityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetailAnonymity o) {
        // A null payload leaves the view untouched, so any data it already shows stays on screen.
        if (o != null) {
            presenter.getView().showData(o);
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast( response.getMsg());
        presenter.getView().onMessage(response.getMsg());
    }
}
