/*
 * Holds the paths to preview and the index to open at. The list starts null, and the index is
 * never checked against its size.
 */
package com.solnetec.lm.imagegrid.bean;

import java.util.ArrayList;

public class ImagePreviewParams {
    private ArrayList<String> imagePaths;
    private int position;

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
