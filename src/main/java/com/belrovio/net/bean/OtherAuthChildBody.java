package com.belrovio.net.bean;

/**
 * 认证上传的图片（与密聊附件字段相同）。
 */
public class OtherAuthChildBody extends PublishSecretChatChildBody {
}
