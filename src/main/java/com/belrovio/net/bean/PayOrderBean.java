/*
 * Carries one string from the order response; it is null when absent.
 */
package com.belrovio.net.bean;

/**
 * 下单返回的支付宝支付串。
 */
public class PayOrderBean {

    private String ali_body;

    public String getAli_body() {
        return ali_body;
    }
}
