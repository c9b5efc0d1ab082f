/*
 * Drives the order-detail screen. loadOrderDetail fetches one order by id behind a loading dialog,
 * and signUp sends a sign-up for an id without any dialog. Both clear the inherited params before
 * putting the id. Each request gets its own callback, which reports back to the OrderDetailView.
 */
package com.solnetec.lm.order.detail.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.OrderDetailBean;
import com.belrovio.net.bean.OrderSignupsBean;
import com.solnetec.lm.order.detail.view.OrderDetailView;
import com.solnetec.lm.util.DialogUtils;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView, ApiRequests> {
    /**
     * Created on the first load and reused by later loads. OrderDetailCallback dismisses it, while
     * OrderSignUpCallback never touches it because signUp opens none.
     */
    Dialog loadingDialog;
    public OrderDetailPresenter(OrderDetailView view, Activity activity) {
        super(view, activity);
    }


    public void signUp(int id){
        // Cleared so that keys from an earlier request are not sent with this one.
        params.clear();
        params.put("id",id);
        getUseCase().getTyped(
                context,
                ApiPaths.CUSTOMIZED_SIGNUPS,
                params,
                new OrderSignUpCallback(this),
                OrderSignupsBean.class);
    }

    /**
     * 创建UseCase
     *
     * @return UseCase
     */
    @Override
    protected ApiRequests createUseCase() {
        return new ApiRequests();
    }

    //获取订单详情
    public void loadOrderDetail(int orderId){
        // A second load shows the existing dialog again instead of stacking a new one.
        if (loadingDialog != null){
            loadingDialog.show();
        }else {
            loadingDialog = DialogUtils.showLoadingDialog(context);
        }

        params.clear();
        params.put("id",orderId);
        getUseCase().getTyped(
            context,
            ApiPaths.CUSTOMIZED_INFO,
            params,
            new OrderDetailCallback(this),
            OrderDetailBean.class);
    }



}
