/*
 * Relays one order-page response. On success the view gets the page index this callback was built
 * with, the total page count and the records. onResponse shows the response message as a short
 * toast.
 */
package com.solnetec.lm.order.list.presenter2;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.OrderPageBean;

class OrderListCallback extends ApiCallback<OrderPageBean> {

    final OrderListPresenter presenter;
    final int pageIndex;

    OrderListCallback(OrderListPresenter presenter, int pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(OrderPageBean bean) {
        presenter.getView().showOrders(pageIndex, bean.getTotalPage(), bean.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
