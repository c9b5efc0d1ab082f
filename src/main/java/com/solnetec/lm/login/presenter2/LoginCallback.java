/*
 * Takes the first reply of the login chain and stores the header token under "token". It then
 * continues either to fetchUserDetail directly or through fetchChatToken. On success the loading
 * dialog opened by login stays open. Error replies and failures close it, with a toast only for
 * error replies.
 */
package com.solnetec.lm.login.presenter2;

import android.text.TextUtils;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

/**
 * Callback for phone login in LoginPresenter.
 */
class LoginCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(TokenBean tokenBean) {
        UserPrefs.saveValue("token", tokenBean.getHeaderToken());
        // A non-empty chat token in the login reply is saved here, which skips the separate
        // chat-token request.
        if (!TextUtils.isEmpty(tokenBean.getChatToken())) {
            UserPrefs.saveValue("chatToken", tokenBean.getChatToken());
            this.presenter.fetchUserDetail();
        } else {
            this.presenter.fetchChatToken();
        }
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
