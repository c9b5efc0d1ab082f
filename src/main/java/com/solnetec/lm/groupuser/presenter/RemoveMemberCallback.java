package com.solnetec.lm.groupuser.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Reports a removed member to the view, only on success; like RoleChangeCallback, the other
 * outcomes just toast.
 */
class RemoveMemberCallback extends ApiCallback<Object> {
    final GroupUserPresenter presenter;
    final String lmId;

    RemoveMemberCallback(GroupUserPresenter presenter, String lmId) {
        this.presenter = presenter;
        this.lmId = lmId;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.getView().showRemoveResult(lmId);
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException error) {
        ToastUtil.showShortToast(error.getMessage());
    }
}
