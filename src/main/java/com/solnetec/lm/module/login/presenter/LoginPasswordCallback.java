package com.solnetec.lm.module.login.presenter;

import android.text.TextUtils;

import app.permission.UserPrefs;
import app.permission.ToastUtil;

import app.net.ApiCallback;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

class LoginPasswordCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    LoginPasswordCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TokenBean data) {
        UserPrefs.saveValue("token", (Object) data.getHeaderToken());
        presenter.fetchWallPayState();
        if (!TextUtils.isEmpty(data.getChatToken())) {
            UserPrefs.saveValue("chatToken", (Object) data.getChatToken());
            presenter.fetchUserDetail();
        } else {
            presenter.loginByChatToken();
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.dialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
