package com.solnetec.lm.sticker;

/**
 * Event posted when the photo processor has saved a picture: the saved file and the position of
 * the picture in the caller's list.
 */
public class PhotoItem {
    private final String imagePath;
    private final int position;

    public PhotoItem(String imagePath, int position) {
        this.imagePath = imagePath;
        this.position = position;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Same as getImagePath (EditMyDataActivity reads it under this name).
     */
    public String getPath() {
        return imagePath;
    }

    public int getPosition() {
        return position;
    }
}
