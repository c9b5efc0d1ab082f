/*
 * Continues a login whose reply carried no chat token. It stores the fetched chat token under
 * "chatToken" and moves on to fetchUserDetail, leaving the loading dialog open for that step.
 * Error replies and failures close the dialog, and only error replies show a toast.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

/**
 * Callback for chat-token request in LoginPresenter.
 */
class ChatTokenCallback extends ApiCallback<TokenBean> {

    final LoginPresenter presenter;

    ChatTokenCallback(LoginPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(TokenBean tokenBean) {
        UserPrefs.saveValue("chatToken", tokenBean.getChatToken());
        this.presenter.fetchUserDetail();
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        this.presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(commonResponse.getMsg());
    }

    @Override
    public void onFailure(ApiException exp) {
        this.presenter.loadingDialog.dismiss();
    }
}
