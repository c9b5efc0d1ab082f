/*
 * Drives the products screen: loadProducts sends an untyped request to the LOGIN_OUT path with the
 * presenter's params. On success ProductCallback calls showProducts, without passing the result.
 */
package com.solnetec.lm.vip.product.presenter;

import android.app.Activity;

import app.request.ApiRequests;
import app.net.ApiPaths;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.vip.product.view.ProductView;

public class ProductPresenter extends BasePresenter<ProductView, ApiRequests> {

    public ProductPresenter(ProductView productView, Activity context) {
        super(productView, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadProducts() {
        getModel().getUntyped(context, ApiPaths.LOGIN_OUT, params, new ProductCallback(this));
    }
}
