/*
 * Handles the order-detail response for OrderDetailPresenter. The loading dialog is dismissed on
 * both outcomes. Then either the OrderDetailBean goes to the view's showOrderDetail, or the
 * response message is shown as a short toast.
 */
package com.solnetec.lm.order.detail.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.OrderDetailBean;

class OrderDetailCallback extends ApiCallback<OrderDetailBean> {
    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderDetailBean orderDetailBean) {
        presenter.loadingDialog.dismiss();
        presenter.getView().showOrderDetail(orderDetailBean);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
