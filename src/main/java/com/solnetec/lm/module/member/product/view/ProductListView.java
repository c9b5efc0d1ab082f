/*
 * Screen side of the product list, receiving the list that ProductListCallback delivers.
 */
package com.solnetec.lm.module.member.product.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.ProductListBean;

import java.util.List;

public interface ProductListView extends BaseView<Object> {
    void onProductsLoaded(List<ProductListBean> data);
}
