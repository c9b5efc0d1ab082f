/*
 * Read-only dating list entry with getters only, holding display text, an image, a link and a
 * sign-up count.
 */
package com.belrovio.net.bean;

/**
 * 定制约会 / 约会列表项。routeType 为 1 时打开详情，否则打开 url。
 */
public class OrderListBean {

    private int id;
    /**
     * An absent routeType stays 0, which is not 1, so under the class rule such an item takes the
     * url branch and needs url to be present.
     */
    private int routeType;
    private String title;
    private String titleSub;
    private String titileImg;
    private String content;
    private String url;
    /**
     * Plain int count that reads as 0 when the response omits it.
     */
    private int signTotal;

    public int getId() {
        return id;
    }

    public int getRouteType() {
        return routeType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public String getTitileImg() {
        return titileImg;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getSignTotal() {
        return signTotal;
    }
}
