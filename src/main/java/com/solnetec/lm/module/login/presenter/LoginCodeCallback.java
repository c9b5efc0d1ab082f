package com.solnetec.lm.module.login.presenter;

import android.text.TextUtils;

import app.permission.UserPrefs;
import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

class LoginCodeCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    LoginCodeCallback(LoginPresenter presenter) {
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

    @Override
    public void onFailure(ApiException exp) {
        presenter.dialog.dismiss();
    }
}
