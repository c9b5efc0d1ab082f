/*
 * Submits a reservation: reserveOrder shows a loading dialog, serializes the body to JSON and
 * sends it with putJson. OrderReserveCallback later dismisses the dialog and reports back to the
 * view.
 */
package com.solnetec.lm.order.reserve.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.OrderReserveBody;
import com.solnetec.lm.order.reserve.view.OrderReserveView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderReservePresenter extends BasePresenter<OrderReserveView, ApiRequests> {

    /**
     * Replaced on every reserveOrder call and dismissed from OrderReserveCallback in the same
     * package.
     */
    Dialog loadingDialog;

    public OrderReservePresenter(OrderReserveView mView, Activity context) {
        super(mView, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    /**
     * 提交预约订单
     */
    public void reserveOrder(OrderReserveBody body) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        String content = JsonUtil.toJson(body);
        // Declares the body as JSON in UTF-8 so the server decodes the text as intended.
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        getModel().putJson(context, ApiPaths.CUSTOMIZED_RESERVE, bodyJson, new OrderReserveCallback(this), Object.class);
    }
}
