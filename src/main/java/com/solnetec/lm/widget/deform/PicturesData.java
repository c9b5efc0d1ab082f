/*
 * Mutable holder for a list of path strings, a position and a selected flag. setPaths stores the
 * caller's list itself, and position is never checked against the list's size.
 */
package com.solnetec.lm.widget.deform;

import java.util.ArrayList;

public class PicturesData {

    private ArrayList<String> paths;

    private int position;

    private boolean selected;

    public ArrayList<String> getPaths() {
        return paths;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
