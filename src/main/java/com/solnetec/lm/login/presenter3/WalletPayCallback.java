package com.solnetec.lm.login.presenter3;

import app.net.ApiCallback;
import app.permission.UserPrefs;

import com.belrovio.net.bean.UserDetail;

/** Stores the wall-pay flag and passes it to the login view. */
class WalletPayCallback extends ApiCallback<UserDetail> {

    final LoginPresenter presenter;

    WalletPayCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail value) {
        // The flag is persisted before the view receives it, so later reads of "isWallPay" match
        // what was shown.
        UserPrefs.saveInt("isWallPay", value.getIsWallPay());
        presenter.getView().showWalletPay(value.getIsWallPay());
    }
}
