/*
 * Receives the customised order list result for OrderListPresenter. A decoded OrderBean goes to
 * the view's onOrderSelected, while onResponse shows the response message as a short toast.
 */
package com.solnetec.lm.order.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.OrderBean;

class OrderDataCallback extends ApiCallback<OrderBean> {
    final OrderListPresenter presenter;

    OrderDataCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderBean data) {
        presenter.getView().onOrderSelected(data);
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
