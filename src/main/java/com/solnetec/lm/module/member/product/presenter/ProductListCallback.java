/*
 * Delivers the PRODUCT_GET_WALL_PRODUCT list to the view, as received, after dismissing the
 * loading dialog that loadProducts showed. A CommonResponse instead dismisses the dialog and
 * toasts its message.
 */
package com.solnetec.lm.module.member.product.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.ProductListBean;

import java.util.List;

class ProductListCallback extends ApiCallback<List<ProductListBean>> {

    final ProductListPresenter presenter;

    ProductListCallback(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductListBean> data) {
        presenter.dialog.dismiss();
        presenter.getView().onProductsLoaded(data);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.dialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
