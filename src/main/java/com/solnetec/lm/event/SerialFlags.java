/*
 * Member search filter that travels between screens. Being Serializable lets it go into an Intent
 * extra on the way to SearchMoreActivity before it is posted back.
 */
package com.solnetec.lm.event;

import java.io.Serializable;

/**
 * Member search filter, passed to SearchMoreActivity and posted back to SpeedDatingFragment.
 * The age filter is set as "constellation", the height filter as "other".
 */
public class SerialFlags implements Serializable {
    /**
     * Filled only through setConstellation and read through isAgeFilter.
     */
    private boolean ageFilter;
    /**
     * Filled only through setOther and read through isHeightFilter.
     */
    private boolean heightFilter;
    private int index;
    private String location;
    private String keyword;
    private boolean nearby;
    /**
     * Every boolean is false and both strings are null until set, so a new instance means no
     * filter at all.
     */
    private boolean reset;

    public boolean isAgeFilter() {
        return ageFilter;
    }

    /**
     * The caller's "constellation" flag becomes the age filter.
     */
    public void setConstellation(boolean constellation) {
        this.ageFilter = constellation;
    }

    public boolean isHeightFilter() {
        return heightFilter;
    }

    /**
     * The caller's "other" flag becomes the height filter.
     */
    public void setOther(boolean other) {
        this.heightFilter = other;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isNearby() {
        return nearby;
    }

    public void setNearby(boolean nearby) {
        this.nearby = nearby;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
