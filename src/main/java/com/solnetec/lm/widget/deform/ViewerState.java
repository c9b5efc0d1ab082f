/*
 * Process-wide static store for the grid config, picture data, selection and preview params, and
 * the current index, shared by every caller. Each slot starts with a fresh default instance, so
 * getters return non-null until a setter stores null. Setters replace the instance, and getters
 * hand out the stored object itself, so changes made through it are seen everywhere.
 */
package com.solnetec.lm.widget.deform;

import com.solnetec.lm.imagegrid.bean.ImagePreviewParams;
import com.solnetec.lm.imagegrid.bean.ImageGridConfig;
import com.solnetec.lm.imagegrid.bean.ImageSelectionParams;

public class ViewerState {

    private static ImageGridConfig gridSelection = new ImageGridConfig();

    private static PicturesData pictureData = new PicturesData();

    private static ImageSelectionParams gridSettings = new ImageSelectionParams();

    private static ImagePreviewParams gridCache = new ImagePreviewParams();

    /**
     * Starts at 0 and is never checked against the size of any list.
     */
    private static int currentIndex = 0;

    public static void setCurrentIndex(int currentIndex) {
        ViewerState.currentIndex = currentIndex;
    }

    public static ImageSelectionParams getGridSettings() {
        return gridSettings;
    }

    public static PicturesData getPictureData() {
        return pictureData;
    }

    public static ImageGridConfig getGridSelection() {
        return gridSelection;
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static void setGridSelection(ImageGridConfig gridSelection) {
        ViewerState.gridSelection = gridSelection;
    }

    public static void setPictureData(PicturesData pictureData) {
        ViewerState.pictureData = pictureData;
    }

    public static void setGridSettings(ImageSelectionParams gridSettings) {
        ViewerState.gridSettings = gridSettings;
    }

    public static ImagePreviewParams getGridCache() {
        return gridCache;
    }

    public static void setGridCache(ImagePreviewParams gridCache) {
        ViewerState.gridCache = gridCache;
    }
}
