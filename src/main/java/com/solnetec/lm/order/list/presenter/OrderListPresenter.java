package com.solnetec.lm.order.list.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.OrderBean;
import com.solnetec.lm.order.list.callback.OrderListCallback;

/**
 * Order 列表页面 Presenter — 封装所有 MVP 层请求调用。
 * Presenter for the Order list page — encapsulates all MVP-layer network requests.
 */
public class OrderListPresenter extends BasePresenter<OrderListCallback, ApiRequests> {

    /**
     * The view and the activity context go to BasePresenter, which supplies getView(), context and
     * the params map used below.
     */
    public OrderListPresenter(OrderListCallback view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    /**
     * 加载广告 Banner 列表，然后自动触发订单加载。
     * Loads advertisement banners then automatically triggers order loading.
     */
    public void loadBanners() {
        // params is shared by both requests. Clearing it first keeps the banner request from
        // sending whatever the previous call left in it.
        params.clear();
        // The path is ADVERTISEMENT_LIST with the literal "3" appended, and the result is parsed
        // as a list of DatingTopBanner.
        api().postList(context, ApiPaths.ADVERTISEMENT_LIST + "3", params,
                new BannerDataCallback(this), DatingTopBanner.class);
    }

    /**
     * 加载定制化订单列表。
     * Loads the customised order list.
     */
    public void loadOrders() {
        // Cleared again because this runs from the banner callback, with the same params map.
        params.clear();
        // Unlike the banner call, this is a typed GET whose body is parsed as a single OrderBean.
        api().getTyped(context, ApiPaths.CUSTOMIZED_LIST, params,
                new OrderDataCallback(this), OrderBean.class);
    }
}
