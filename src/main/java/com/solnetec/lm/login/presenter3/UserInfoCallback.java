/*
 * Handles LoginPresenter.fetchUserDetail. It saves the detail, then connects the chat session with
 * SessionReadyCallback, which tells the login view that the user info is loaded.
 */
package com.solnetec.lm.login.presenter3;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.util.ChatUserUtils;

/** Stores the user detail, then connects the chat session. */
class UserInfoCallback extends ApiCallback<UserDetail> {

    final LoginPresenter presenter;

    UserInfoCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail userDetail) {
        UserPrefs.saveUserDetail(userDetail);
        // The retry count is reset before connecting, so this connection starts its retries from
        // zero.
        ChatUserUtils.retryCount = 0;
        ChatUserUtils.connectRongIM(new SessionReadyCallback(this));
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
