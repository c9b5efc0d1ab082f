/*
 * Mutable settings for an image grid: selected paths, preview paths, column count and spacing.
 * Nothing here validates the values; columns and spacing start at 0 and both lists start null
 * until they are set.
 */
package com.solnetec.lm.imagegrid.bean;

import java.util.ArrayList;

public class ImageGridConfig {
    private ArrayList<String> selectedPaths;
    private ArrayList<String> previewPaths;
    private int columns;
    private int spacing;

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public int getColumns() {
        return columns;
    }

    public ArrayList<String> getPreviewPaths() {
        return previewPaths;
    }

    public int getSpacing() {
        return spacing;
    }

    /**
     * The list is stored by reference as passed in, not copied.
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    public void setPreviewPaths(ArrayList<String> previewPaths) {
        this.previewPaths = previewPaths;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
