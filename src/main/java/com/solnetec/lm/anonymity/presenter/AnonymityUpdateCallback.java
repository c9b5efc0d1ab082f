/*
 * Handles the reply to saving an anonymity name. The parsed result goes straight to the view's
 * showUserAnonymity. A response message is only toasted, whereas the load callback also forwards
 * it to the view.
 */
package com.solnetec.lm.anonymity.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetailAnonymity;

class AnonymityUpdateCallback extends ApiCallback<UserDetailAnonymity> {
    final AnonymityPresenter presenter;

    AnonymityUpdateCallback(AnonymityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetailAnonymity o) {
        presenter.getView().showUserAnonymity(o);
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast( response.getMsg());
    }
}
