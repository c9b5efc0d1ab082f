/*
 * Ends the login chain by receiving the outcome of the chat connection that UserDetailCallback
 * starts. It closes the loading dialog either way and reports login success to the view only when
 * the connection succeeds.
 */
package com.solnetec.lm.login.presenter2;

import com.solnetec.lm.util.ChatUserUtils;

/**
 * Inner callback for chat connection check in UserDetailCallback.
 */
class CheckCallback implements ChatUserUtils.ConnectListener {

    final UserDetailCallback owner;

    CheckCallback(UserDetailCallback userDetailCallback) {
        this.owner = userDetailCallback;
    }

    @Override
    public void onFinalFailure() {
        this.owner.presenter.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        this.owner.presenter.loadingDialog.dismiss();
        this.owner.presenter.getView().onLoginSuccess();
    }
}
