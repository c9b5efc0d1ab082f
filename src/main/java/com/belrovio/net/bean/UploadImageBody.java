package com.belrovio.net.bean;

/**
 * 举报上传的图片（与密聊附件字段相同）。
 */
public class UploadImageBody extends PublishSecretChatChildBody {
}
