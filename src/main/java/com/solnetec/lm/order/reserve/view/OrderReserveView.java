/*
 * View contract notified once a reservation request succeeds.
 */
package com.solnetec.lm.order.reserve.view;

import com.belrovio.base.BaseView;

public interface OrderReserveView extends BaseView<Object> {
    void onReserveSuccess();
}
