/*
 * Mutable holder for a title, content, a location, an lmId string, an int timeType and an
 * ArrayList of PublishEngagementImgBody attachments. Each field has a plain getter and setter, and
 * nothing checks the values.
 */
package com.belrovio.net.bean;

import java.util.ArrayList;

public class PublishEngagementBody {
    /**
     * As in PublishActivityBody, the setter requires the concrete ArrayList type, and the stored
     * list is the caller's own instance.
     */
    private ArrayList<PublishEngagementImgBody> attachments;
    private String content;
    private String lmId;
    private String location;
    private int timeType;
    private String title;

    public ArrayList<PublishEngagementImgBody> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public String getLmId() {
        return lmId;
    }

    public String getLocation() {
        return location;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachments(ArrayList<PublishEngagementImgBody> attachments) {
        this.attachments = attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
