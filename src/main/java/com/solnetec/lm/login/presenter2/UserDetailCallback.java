/*
 * Handles the third step of the login chain. Success saves the user detail, resets
 * ChatUserUtils.retryCount to zero and starts the chat connection, whose outcome CheckCallback
 * reports. Error replies and failures end the chain by closing the loading dialog.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.util.ChatUserUtils;

/**
 * Callback for user detail fetch in LoginPresenter.
 */
class UserDetailCallback extends ApiCallback<UserDetail> {

    final LoginPresenter presenter;

    UserDetailCallback(LoginPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(UserDetail userDetail) {
        UserPrefs.saveUserDetail(userDetail);
        ChatUserUtils.retryCount = 0;
        ChatUserUtils.connectRongIM(new CheckCallback(this));
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        this.presenter.loadingDialog.dismiss();
        // Status 10010 sends the view to registration instead of toasting the message, and the
        // dialog is already closed either way.
        if (commonResponse.getStatus() == 10010) {
            this.presenter.getView().onNeedRegister();
        } else {
            ToastUtil.showShortToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onFailure(ApiException exp) {
        this.presenter.loadingDialog.dismiss();
    }
}
