/*
 * View contract for the order list: beyond what BaseView gives for OrderBean, it reports a chosen
 * order and the loaded top banners.
 */
package com.solnetec.lm.order.list.callback;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.OrderBean;

import java.util.List;

public interface OrderListCallback extends BaseView<OrderBean> {

    void onOrderSelected(OrderBean order);

    void onBannersLoaded(List<DatingTopBanner> banners);
}
