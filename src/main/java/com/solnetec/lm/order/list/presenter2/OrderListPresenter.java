/*
 * Builds the order-list query from a page and a type and sends it through the model. An
 * OrderListCallback gets the unshifted page so the results reach the view.
 */
package com.solnetec.lm.order.list.presenter2;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.OrderPageBean;
import com.solnetec.lm.order.list.view.OrderListView;

public class OrderListPresenter extends BasePresenter<OrderListView, ApiRequests> {

    public OrderListPresenter(OrderListView mView, Activity context) {
        super(mView, context);
    }

    /**
     * 获得订单list
     */
    public void loadOrderPage(int page, int type) {

        params.clear();
        // The server's pageNum is page plus one, so page 0 asks for pageNum 1.
        params.put("pageNum", page + 1);
        params.put("customizationType", type);
        getModel().getTyped(context, ApiPaths.CUSTOMIZED_LIST, params,
                new OrderListCallback(this, page), OrderPageBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

}
