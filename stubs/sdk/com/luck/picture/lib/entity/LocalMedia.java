// Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib.entity), which no registry
// here serves. One picked image or video (pictureType is its mime type). Written from the app's
// callers; getNum() and getPosition() are marks the app shows as overlays, which the system picker
// never sets (0).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String pictureType;
    private int width;
    private int height;
    private boolean compressed;
    private String compressPath;
    private int num;
    private int position;

    public LocalMedia() {
    }

    public LocalMedia(String path, String pictureType, int width, int height) {
        this.path = path;
        this.pictureType = pictureType;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public int getNum() {
        return num;
    }

    public int getPosition() {
        return position;
    }
}
