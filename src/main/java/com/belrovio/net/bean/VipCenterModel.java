package com.belrovio.net.bean;

/**
 * 会员中心数据（app-product/list/1003）。目前没有代码读取它的字段。
 */
public class VipCenterModel {
}
