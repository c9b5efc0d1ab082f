/*
 * Handles the answer to updateMemberState. When outFlag is 1, the view gets showOutState(true) on
 * success and showOutState(false) on a response message or a failure.
 */
package com.solnetec.lm.groupchat.detail.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;

class GroupOutRequestCallback extends ApiCallback<Object> {
    final DetailPresenter presenter;
    final int outFlag;

    GroupOutRequestCallback(DetailPresenter presenter, int outFlag) {
        this.presenter = presenter;
        this.outFlag = outFlag;
    }

    @Override
    public void onSuccess(Object result) {
        if (outFlag == 1) {
            presenter.getView().showOutState(true);
        }
    }

    /**
     * With outFlag 0, for example, only the toast appears, and showOutState is never called from
     * this callback.
     */
    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
        if (outFlag == 1) {
            presenter.getView().showOutState(false);
        }
    }

    @Override
    public void onFailure(ApiException error) {
        ToastUtil.showShortToast(error.getMessage());
        if (outFlag == 1) {
            presenter.getView().showOutState(false);
        }
    }
}
