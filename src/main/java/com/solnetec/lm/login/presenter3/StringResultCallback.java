package com.solnetec.lm.login.presenter3;

import app.net.ApiCallback;

/** Nothing is done with the returned String. */
class StringResultCallback extends ApiCallback<String> {

    final LoginPresenter presenter;

    /**
     * No callback method is overridden, so ApiCallback's defaults apply.
     */
    StringResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
