/*
 * Handles the answer to LoginPresenter.cancelAccount: success shows a fixed toast, and any other
 * response shows its server message.
 */
package com.solnetec.lm.login.presenter3;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/** Outcome of revoking a pending account cancellation. */
class CancelAccountCallback extends ApiCallback<Object> {

    final LoginPresenter presenter;

    CancelAccountCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showShortToast("撤销注销成功");
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        // Shows the message carried by the CommonResponse that is passed in.
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
