/*
 * Handles the reply to CancelAccountPresenter.submitCancellation. Each outcome dismisses the
 * shared loading dialog, then either reports success to the view, ignoring the payload, or toasts
 * the server message.
 */
package com.solnetec.lm.cancel.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

class CancelCallback extends ApiCallback<Object> {

    final CancelAccountPresenter presenter;

    CancelCallback(CancelAccountPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object data) {
        presenter.loadingDialog.dismiss();
        presenter.getView().showCancelSuccess();
    }

    @Override
    public void onResponse(CommonResponse result) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(result.getMsg());
    }
}
