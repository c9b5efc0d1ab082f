/*
 * Handles the products request: onSuccess ignores the payload and only calls showProducts on the
 * view, and onResponse shows the message as a toast. No dialog is involved.
 */
package com.solnetec.lm.vip.product.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

class ProductCallback extends ApiCallback<Object> {
    final ProductPresenter presenter;

    ProductCallback(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().showProducts();
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
