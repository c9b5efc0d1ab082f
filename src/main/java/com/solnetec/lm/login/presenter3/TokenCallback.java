package com.solnetec.lm.login.presenter3;

import app.net.ApiCallback;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

/** Stores the tokens and notifies the view; the view is notified on an error response too, except a refused token. */
class TokenCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    TokenCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TokenBean tokenBean) {
        // Both tokens are stored before onTokenReady, so the view can read them when notified.
        UserPrefs.saveValue("token", tokenBean.getHeaderToken());
        UserPrefs.saveValue("chatToken", tokenBean.getChatToken());
        presenter.getView().onTokenReady();
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        // The view is notified without storing anything, so tokens saved earlier, if any, remain
        // in place. A refused token (10008) is not: ResponseObserver logs out and opens the splash.
        if (commonResponse.getStatus() != 10008) {
            presenter.getView().onTokenReady();
        }
    }
}
