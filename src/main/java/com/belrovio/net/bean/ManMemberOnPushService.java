package com.belrovio.net.bean;

/**
 * 网页 JS 调用 onPushService 时传入的参数；方法体不读取它。
 */
public class ManMemberOnPushService {
}
