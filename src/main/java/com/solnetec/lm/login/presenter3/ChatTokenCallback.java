/*
 * Handles LoginPresenter.fetchChatToken. The chat token is saved first, then fetchUserDetail
 * continues the chain to UserInfoCallback, so later steps can read the stored token.
 */
package com.solnetec.lm.login.presenter3;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

/** Stores the chat token, then loads the user detail. */
class ChatTokenCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    ChatTokenCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TokenBean value) {
        UserPrefs.saveValue("chatToken", value.getChatToken());
        presenter.fetchUserDetail();
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        // A response handled here shows its message in a toast, and the chain does not go on to
        // fetchUserDetail.
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
