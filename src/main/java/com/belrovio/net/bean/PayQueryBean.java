/*
 * Three string fields with plain accessors, made serializable through java.io.Serializable. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing a
 * field changes that id, and instances serialized before the change then no longer deserialize.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class PayQueryBean implements Serializable {

    private String wx_msg;
    private String wx_status;
    private String wx_tradeState;

    public String getWx_msg() {
        return wx_msg;
    }

    public String getWx_status() {
        return wx_status;
    }

    public String getWx_tradeState() {
        return wx_tradeState;
    }

    public void setWx_msg(String wx_msg) {
        this.wx_msg = wx_msg;
    }

    public void setWx_status(String wx_status) {
        this.wx_status = wx_status;
    }

    public void setWx_tradeState(String wx_tradeState) {
        this.wx_tradeState = wx_tradeState;
    }
}
