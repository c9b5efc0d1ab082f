/*
 * Holds one video's metadata as read from the media store by VideoQuery: row id, file path,
 * display name, resolution, size, modification time and duration. It is a plain mutable value
 * object that can be serialized, with a getter for each field and setters for all but size's
 * getter pair.
 */
package com.solnetec.lm.camera.choose;

import java.io.Serializable;

/**
 * As filled by VideoQuery, dateModified holds the media store's seconds value and duration its
 * milliseconds value.
 */
public class VideoItem implements Serializable {
    private int id = 0;
    private String path = null;
    private String displayName = null;
    private String resolution = null;
    private long size = 0;
    private long dateModified = 0;
    private long duration = 0;


    /**
     * The last two arguments are the modification time, then the duration, so swapping them
     * compiles but mixes up the values.
     */
    public VideoItem(int id, String path, String displayName, String resolution, long size,long modifiedTime,long d) {
        this.id = id;
        this.path = path;
        this.displayName = displayName;
        this.resolution = resolution;
        this.size = size;
        this.dateModified = modifiedTime;
        this.duration = d;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getResolution() {
        return resolution;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
