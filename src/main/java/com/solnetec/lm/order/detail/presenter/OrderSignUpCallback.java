/*
 * Reports the outcome of signUp. On success it toasts either a first-time message or a
 * repeat-sign-up warning, both carrying getSignNum, and then asks the view to refresh. Otherwise
 * it toasts the response message.
 */
package com.solnetec.lm.order.detail.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.OrderSignupsBean;

class OrderSignUpCallback extends ApiCallback<OrderSignupsBean> {
    final OrderDetailPresenter presenter;

    OrderSignUpCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderSignupsBean orderSignupsBean) {
        // Only 1 counts as a new sign-up; any other value takes the repeat branch, and the view is
        // refreshed either way.
        if (orderSignupsBean.getIsSignSucc() == 1){
            ToastUtil.showShortToast("恭喜你成为第"+orderSignupsBean.getSignNum()+"位想去的人");
        }else {
            ToastUtil.showShortToast("你已经是第"+orderSignupsBean.getSignNum()+"位想去的人，请不要重复点击");
        }
        presenter.getView().refreshAfterSignUp();
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
