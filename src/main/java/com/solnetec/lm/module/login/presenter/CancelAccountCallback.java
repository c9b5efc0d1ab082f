/*
 * Handles the reply to the revoke-cancellation request. On success it toasts a confirmation and
 * resumes login by fetching user details; otherwise it toasts the server's message.
 */
package com.solnetec.lm.module.login.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import com.belrovio.net.bean.CommonResponse;

class CancelAccountCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    CancelAccountCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showShortToast("撤销注销成功");
        // 撤销后继续登录
        presenter.fetchUserDetail();
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
