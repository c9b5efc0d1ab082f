package com.belrovio.net.bean;

/**
 * 随机会员（app-user/random-member）。目前没有代码读取它的字段。
 */
public class UserRandomMemberBean {
}
