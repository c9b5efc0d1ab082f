/*
 * Adds a write-only type field to the attachment fields it inherits.
 */
package com.belrovio.net.bean;

/**
 * 发布动态的附件：fileType 0 图片，1 视频；其余字段与密聊附件相同。
 */
public class PublishDynamicImgBody extends PublishSecretChatChildBody {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
