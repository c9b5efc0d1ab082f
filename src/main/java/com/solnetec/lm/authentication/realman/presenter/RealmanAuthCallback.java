/*
 * Handles the token-check reply: dismisses the loading dialog, stores the resulting status in
 * UserPrefs and tells the view whether the check passed.
 */
package com.solnetec.lm.authentication.realman.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class RealmanAuthCallback extends ApiCallback<Object> {

    final RealmanAuthPresenter presenter;

    RealmanAuthCallback(RealmanAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The dialog exists because submitToken shows it before posting.
        presenter.loadingDialog.dismiss();
        // Status 1 (verified), read by the power checks until the next user detail arrives.
        UserPrefs.saveInt("authenticationBeanRealmanauthVerified", 1);
        ToastUtil.showShortToast("认证成功");
        presenter.getView().onAuthSuccess();
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        // Status 2 is stored next to the response message, which is kept as the failure reason.
        UserPrefs.saveString("authenticationBeanRealmanauthFailureReason", response.getMsg());
        UserPrefs.saveInt("authenticationBeanRealmanauthVerified", 2);
        presenter.getView().onAuthFailure();
    }
}
