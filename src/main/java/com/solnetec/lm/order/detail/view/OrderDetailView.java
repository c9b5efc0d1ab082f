/*
 * Callbacks of OrderDetailPresenter: one renders a loaded order, the other reloads after a
 * sign-up.
 */
package com.solnetec.lm.order.detail.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.OrderDetailBean;

public interface OrderDetailView extends BaseView<OrderDetailBean> {
    void showOrderDetail(OrderDetailBean orderDetailBean);

    void refreshAfterSignUp();
}
