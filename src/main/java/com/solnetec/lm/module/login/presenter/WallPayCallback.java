/*
 * Stores the wall-pay flag from PRODUCT_GET_WALL, then picks the next login step from the
 * TokenBean kept since the login reply. A non-empty chat token is saved and user details are
 * fetched directly. A null or empty one triggers loginByChatToken, whose callback saves the token
 * before fetching details.
 */
package com.solnetec.lm.module.login.presenter;

import android.text.TextUtils;

import app.permission.UserPrefs;
import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;
import com.belrovio.net.bean.UserDetail;

class WallPayCallback extends ApiCallback<UserDetail> {

    final LoginPresenter presenter;
    /**
     * The login reply, kept so its chat token can be checked once the wall state arrives.
     */
    final TokenBean token;

    WallPayCallback(LoginPresenter presenter, TokenBean token) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    public void onSuccess(UserDetail data) {
        UserPrefs.saveInt("isWallPay", data.getIsWallPay());
        if (!TextUtils.isEmpty(token.getChatToken())) {
            UserPrefs.saveValue("chatToken", token.getChatToken());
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
