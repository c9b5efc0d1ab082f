package com.belrovio.net.bean.alipay;

/**
 * 支付宝返回的 result 字段（JSON），由 PayResult 解析；目前没有代码读取它的字段。
 */
public class ResultInfo {
}
