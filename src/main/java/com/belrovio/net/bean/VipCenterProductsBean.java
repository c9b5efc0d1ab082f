/*
 * One membership product with its level, prices, a special value and a benefit list, read-only and
 * Serializable so it can be passed whole.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员中心的会员产品。
 */
public class VipCenterProductsBean implements Serializable {

    private int levelId;
    /**
     * The amount, discount and salePrice are strings, so any arithmetic first needs parsing, for
     * example new BigDecimal(salePrice), which throws on text that is not a number.
     */
    private String amount;
    private String discount;
    private String salePrice;
    private int special;
    private List<VipCenterProductsCenterBean> centers;

    public int getLevelId() {
        return levelId;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSpecial() {
        return special;
    }

    public List<VipCenterProductsCenterBean> getCenters() {
        return centers;
    }
}
