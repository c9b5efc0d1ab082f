package com.belrovio.net.bean;

/**
 * 发布动态的附件：fileType 0 图片，1 视频。
 */
public class PublishDynamicImgBody {

    private int type;
    private int fileType;
    private String filePath;
    private int width;
    private int height;
    private String videoTime;

    public void setType(int type) {
        this.type = type;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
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
