/*
 * Handles the reply to a password login. On success the header token is saved as "token" and the
 * whole TokenBean goes to the wall-pay check, which later decides whether a separate chat-token
 * request is needed. Any other outcome closes the loading dialog, and a CommonResponse also has
 * its message toasted.
 */
package com.solnetec.lm.module.login.presenter;

import app.permission.UserPrefs;
import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

class LoginPasswordCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    LoginPasswordCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TokenBean data) {
        UserPrefs.saveValue("token", data.getHeaderToken());
        // 登录后的去向要看付费墙状态，所以先查 PRODUCT_GET_WALL，应答后再取聊天 token 和用户资料
        presenter.fetchWallPayState(data);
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
