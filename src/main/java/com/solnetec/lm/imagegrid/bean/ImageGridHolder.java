/*
 * Process-wide static store for the grid settings, selection state, selection parameters, preview
 * parameters and a page size. Each object is created eagerly, so a getter returns a usable
 * instance until a setter replaces it. Callers share and mutate the same instances, and nothing
 * here synchronises access.
 */
package com.solnetec.lm.imagegrid.bean;

public class ImageGridHolder {

    private static ImageGridConfig gridConfig = new ImageGridConfig();
    private static ImageSelectionState selectionState = new ImageSelectionState();
    private static ImageSelectionParams selectionParams = new ImageSelectionParams();
    private static ImagePreviewParams previewParams = new ImagePreviewParams();
    /**
     * Starts at 0; setPageSize stores any int without a range check.
     */
    private static int pageSize = 0;

    public static void setPageSize(int pageSize) {
        ImageGridHolder.pageSize = pageSize;
    }

    public static ImageSelectionParams getSelectionParams() {
        return selectionParams;
    }

    public static ImageSelectionState getSelectionState() {
        return selectionState;
    }

    public static ImageGridConfig getGridConfig() {
        return gridConfig;
    }

    public static int getPageSize() {
        return pageSize;
    }

    /**
     * Replacing an instance does not affect callers that still hold a reference to the old one.
     */
    public static void setGridConfig(ImageGridConfig gridConfig) {
        ImageGridHolder.gridConfig = gridConfig;
    }

    public static void setSelectionState(ImageSelectionState selectionState) {
        ImageGridHolder.selectionState = selectionState;
    }

    public static void setSelectionParams(ImageSelectionParams selectionParams) {
        ImageGridHolder.selectionParams = selectionParams;
    }

    public static ImagePreviewParams getPreviewParams() {
        return previewParams;
    }

    public static void setPreviewParams(ImagePreviewParams previewParams) {
        ImageGridHolder.previewParams = previewParams;
    }
}
