/*
 * Turns the follow toggle's Boolean answer into view calls.
 */
package com.solnetec.lm.like.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * true: now following -> showCount; false: no longer following -> showStatus.
 */
class LikeCallback extends ApiCallback<Boolean> {
    final LikePresenter presenter;

    LikeCallback(LikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean following) {
        // A null answer fails this test and is handled like false, ending in showStatus(0).
        if (Boolean.TRUE.equals(following)) {
            presenter.getView().showCount(1);
        } else {
            presenter.getView().showStatus(0);
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        // Shows the server's message as a toast and leaves the view unchanged.
        ToastUtil.showShortToast(response.getMsg());
    }
}
