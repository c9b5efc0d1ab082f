package com.solnetec.lm.login.presenter3;

import com.solnetec.lm.util.ChatUserUtils;

/** Continues after the chat connection; either way the view is told the user info is loaded. */
class SessionReadyCallback implements ChatUserUtils.ConnectListener {

    /**
     * Used only to reach the presenter's view through owner.presenter.
     */
    final UserInfoCallback owner;

    SessionReadyCallback(UserInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.presenter.getView().onUserInfoLoaded();
    }

    @Override
    public void onFinalFailure() {
        // The view goes on as after a connection, as SplashCallback does, so a failed chat
        // connection does not leave the user on the splash screen.
        owner.presenter.getView().onUserInfoLoaded();
    }
}
