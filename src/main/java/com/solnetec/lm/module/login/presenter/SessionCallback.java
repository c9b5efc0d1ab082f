/*
 * Listens for the outcome of the chat connection started after user details load. Either outcome
 * dismisses the login dialog, and only success calls the view's setupInputs.
 */
package com.solnetec.lm.module.login.presenter;

import com.solnetec.lm.util.ChatUserUtils;

class SessionCallback implements ChatUserUtils.ConnectListener {

    /**
     * Holds the UserDetailCallback and reaches the presenter through its presenter field.
     */
    final UserDetailCallback loginPresenter;

    SessionCallback(UserDetailCallback loginViewPresenter) {
        this.loginPresenter = loginViewPresenter;
    }

    @Override
    public void onFinalFailure() {
        loginPresenter.presenter.dialog.dismiss();
    }

    @Override
    public void onSuccess() {
        loginPresenter.presenter.dialog.dismiss();
        loginPresenter.presenter.getView().setupInputs();
    }
}
