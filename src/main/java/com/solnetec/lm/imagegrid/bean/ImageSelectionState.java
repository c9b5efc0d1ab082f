/*
 * Holds the image paths being browsed, the current index and whether several images may be
 * selected. Setters store the given list by reference, and no check ties currentIndex to the list
 * size.
 */
package com.solnetec.lm.imagegrid.bean;

import java.util.ArrayList;

public class ImageSelectionState {
    private ArrayList<String> imagePaths;
    private int currentIndex;
    private boolean multiSelect;

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
