/*
 * Holds the already selected paths and the selection limit. The list starts null, the limit starts
 * at 0, and neither is checked here.
 */
package com.solnetec.lm.imagegrid.bean;

import java.util.ArrayList;

public class ImageSelectionParams {
    private ArrayList<String> selectedPaths;
    private int limit;

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public int getLimit() {
        return limit;
    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
