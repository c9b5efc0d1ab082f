/*
 * Write-only attachment fields shared by subclassing: OtherAuthChildBody, PublishDynamicImgBody
 * and UploadImageBody extend it and add nothing or one field.
 */
package com.belrovio.net.bean;

/**
 * 发布密聊的附件：fileType 0 图片，1 语音 / 视频。
 */
public class PublishSecretChatChildBody {

    private int fileType;
    private String fileName;
    private String filePath;
    /**
     * Width and height stay 0 when the caller never sets them.
     */
    private int width;
    private int height;
    /**
     * A String rather than a number, and null unless setVideoTime is called.
     */
    private String videoTime;

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }
}
