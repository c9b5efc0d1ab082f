/*
 * Ends a reservation request. Each outcome first dismisses the presenter's loading dialog; then
 * success tells the view and onResponse toasts the response message.
 */
package com.solnetec.lm.order.reserve.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

class OrderReserveCallback extends ApiCallback<Object> {

    final OrderReservePresenter presenter;

    OrderReserveCallback(OrderReservePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        // loadingDialog is set by reserveOrder before the request is sent.
        presenter.loadingDialog.dismiss();
        presenter.getView().onReserveSuccess();
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
