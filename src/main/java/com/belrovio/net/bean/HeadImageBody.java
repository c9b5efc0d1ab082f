/*
 * Holds one head image record: id, lmId, pic, width, height and the own, order and verified ints.
 * It implements Serializable. Its fields are public and also exposed through getters and setters,
 * so direct field writes and setter calls change the same state.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class HeadImageBody implements Serializable {

    /**
     * A long, unlike the int ids in the other beans here, so values above Integer.MAX_VALUE fit
     * without overflow.
     */
    public long id;
    public String lmId;
    public String pic;
    public int width;
    public int height;
    public int own;
    public int order;
    public int verified;

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getLmId() {
        return lmId;
    }

    public int getOrder() {
        return order;
    }

    public int getOwn() {
        return own;
    }

    public String getPic() {
        return pic;
    }

    public int getVerified() {
        return verified;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOwn(int own) {
        this.own = own;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
