/*
 * Reports the cancel-deletion result by toast only: a fixed success text, or the server message
 * from onResponse. It never touches loadingDialog, which cancelDeletion does not open.
 */
package com.solnetec.lm.login.presenter2;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Callback for cancel-deletion in LoginPresenter.
 */
class CancelDeletionCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    CancelDeletionCallback(LoginPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtil.showShortToast("撤销注销成功");
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
