package com.solnetec.lm.login.presenter3;

import com.solnetec.lm.util.ChatUserUtils;

/** Continues after the chat connection; on success the view is told the user info is loaded. */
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
        // Reached only after a successful chat connection. onFinalFailure leaves the view
        // un-notified.
        owner.presenter.getView().onUserInfoLoaded();
    }

    @Override
    public void onFinalFailure() {
        // connection failure is ignored
    }
}
