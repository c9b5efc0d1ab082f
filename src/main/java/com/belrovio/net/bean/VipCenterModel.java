/*
 * Wraps the product list; products is null, not empty, when the response omits it.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 会员中心数据（app-product/list/1003）：各档会员产品。
 */
public class VipCenterModel {

    private List<VipCenterProductsBean> products;

    public List<VipCenterProductsBean> getProducts() {
        return products;
    }
}
