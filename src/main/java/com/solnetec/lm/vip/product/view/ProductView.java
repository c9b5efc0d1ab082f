/*
 * Contract for the products screen; showProducts takes no data and is called after a successful
 * request.
 */
package com.solnetec.lm.vip.product.view;

import com.belrovio.base.BaseView;

public interface ProductView extends BaseView<Object> {

    void showProducts();
}
