package com.solnetec.lm.module.login.presenter;

import app.permission.UserPrefs;

import app.net.ApiCallback;
import com.belrovio.net.bean.UserDetail;

class WallPayCallback extends ApiCallback<UserDetail> {

    final LoginPresenter presenter;

    WallPayCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail data) {
        UserPrefs.saveInt("isWallPay", data.getIsWallPay());
    }
}
