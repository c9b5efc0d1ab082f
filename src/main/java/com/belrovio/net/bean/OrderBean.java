/*
 * Mutable holder for one banner list and five lists of OrderListBean, with a getter and setter per
 * field and no other logic. Each field starts as null until its setter runs. The setters store the
 * given list reference as is, so later changes the caller makes to that list show through the
 * getter.
 */
package com.belrovio.net.bean;

import com.belrovio.base.MultiTypeItem;

import java.util.List;

public class OrderBean extends MultiTypeItem {

    private List<DatingTopBanner> banner;
    /**
     * The five OrderListBean lists share one element type, so the only thing that tells their
     * entries apart is which field holds them.
     */
    private List<OrderListBean> customizedngs;
    private List<OrderListBean> datings;
    private List<OrderListBean> destinations;
    private List<OrderListBean> lifestyles;
    private List<OrderListBean> officials;

    public List<DatingTopBanner> getBanner() {
        return banner;
    }

    public List<OrderListBean> getCustomizedngs() {
        return customizedngs;
    }

    public List<OrderListBean> getDatings() {
        return datings;
    }

    public List<OrderListBean> getDestinations() {
        return destinations;
    }

    public List<OrderListBean> getLifestyles() {
        return lifestyles;
    }

    public List<OrderListBean> getOfficials() {
        return officials;
    }

    public void setBanner(List<DatingTopBanner> banner) {
        this.banner = banner;
    }

    public void setCustomizedngs(List<OrderListBean> customizedngs) {
        this.customizedngs = customizedngs;
    }

    public void setDatings(List<OrderListBean> datings) {
        this.datings = datings;
    }

    public void setDestinations(List<OrderListBean> destinations) {
        this.destinations = destinations;
    }

    public void setLifestyles(List<OrderListBean> lifestyles) {
        this.lifestyles = lifestyles;
    }

    public void setOfficials(List<OrderListBean> officials) {
        this.officials = officials;
    }
}
