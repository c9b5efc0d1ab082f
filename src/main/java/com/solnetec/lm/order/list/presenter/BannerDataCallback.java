package com.solnetec.lm.order.list.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.DatingTopBanner;
import com.solnetec.lm.order.list.callback.OrderListCallback;

import java.util.List;

class BannerDataCallback extends ApiCallback<List<DatingTopBanner>> {
    final OrderListPresenter presenter;

    BannerDataCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DatingTopBanner> data) {
        // Orders are requested once the banner request completes, whether or not it succeeds.
        OrderListCallback typedView = presenter.getView();
        typedView.onBannersLoaded(data);
        // Banner 加载成功后再拉取订单
        presenter.loadOrders();
    }

    @Override
    public void onFailure(ApiException error) {
        presenter.loadOrders();
    }

    @Override
    public void onResponse(CommonResponse response) {
        // 10008 (token expired) already logs out and opens the splash screen.
        if (response.getStatus() != 10008) {
            presenter.loadOrders();
        }
    }
}
