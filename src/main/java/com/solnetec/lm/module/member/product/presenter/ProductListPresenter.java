/*
 * Loads the product list for the view. loadProducts clears the shared params, shows a loading
 * dialog and requests the list with ProductListCallback, which dismisses that dialog and hands the
 * result to the view.
 */
package com.solnetec.lm.module.member.product.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.ProductListBean;
import com.solnetec.lm.module.member.product.view.ProductListView;
import com.solnetec.lm.util.DialogUtils;

public class ProductListPresenter extends BasePresenter<ProductListView, ApiRequests> {

    /**
     * Package-private so that ProductListCallback can dismiss it; each loadProducts call sets it
     * afresh.
     */
    Dialog dialog;

    public ProductListPresenter(ProductListView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadProducts() {
        params.clear();
        dialog = DialogUtils.showLoadingDialog(context);
        getModel().getList(context, ApiPaths.PRODUCT_GET_WALL_PRODUCT, params, new ProductListCallback(this), ProductListBean.class);
    }
}
