/*
 * Describes one picture with its id, url, pixel size and several int flags. It implements
 * Serializable so it can be passed whole, and setters exist only for id, url, size and isReadBurn,
 * which are the parts the client changes.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 图片信息：url 为本地路径或 OSS 的 key。
 */
public class PictureInfo implements Serializable {

    private int id;
    private String url;
    private int width;
    private int height;
    private int isOpen;
    private int isOpenGift;
    private int isReadBurn;  // 1 阅后即焚，-1 已焚
    private int own;

    /**
     * Leaves every field at its default: 0 for each int and null for url.
     */
    public PictureInfo() {
    }

    /**
     * Sets only url, so new PictureInfo("a.jpg") has width 0 and height 0 and any sizing by them
     * must handle zero.
     */
    public PictureInfo(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsOpenGift() {
        return isOpenGift;
    }

    public int getIsReadBurn() {
        return isReadBurn;
    }

    public int getOwn() {
        return own;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Lets the burn state of the local object change, for example from 1 to -1, without building a
     * new instance.
     */
    public void setIsReadBurn(int isReadBurn) {
        this.isReadBurn = isReadBurn;
    }
}
