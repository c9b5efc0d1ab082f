/*
 * Reports a role change. On success the view receives the roleId and lmId this callback was built
 * with, since the server result itself is not used; a response message or a failure only raises a
 * toast.
 */
package com.solnetec.lm.groupuser.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;

class RoleChangeCallback extends ApiCallback<Object> {
    final GroupUserPresenter presenter;
    final int roleId;
    final String lmId;

    RoleChangeCallback(GroupUserPresenter presenter, int roleId, String lmId) {
        this.presenter = presenter;
        this.roleId = roleId;
        this.lmId = lmId;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.getView().showOperationResult(roleId, lmId);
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
