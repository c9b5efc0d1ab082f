package com.belrovio.net.bean;

/**
 * 认证上传的图片。
 */
public class OtherAuthChildBody {

    private int fileType;
    private String fileName;
    private String filePath;
    private int width;
    private int height;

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
}
