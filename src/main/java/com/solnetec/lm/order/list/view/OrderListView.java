/*
 * View contract for the order list: receives a page index, the total page count and that page's
 * orders.
 */
package com.solnetec.lm.order.list.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.OrderListBean;

import java.util.List;

public interface OrderListView extends BaseView<OrderListBean> {

    void showOrders(int page, int totalPage, List<OrderListBean> bean);
}
