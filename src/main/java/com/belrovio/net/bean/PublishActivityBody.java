/*
 * Mutable holder for content text, a location string, a hashtag id and an ArrayList of
 * PublishDynamicImgBody attachments, with one getter and setter each.
 */
package com.belrovio.net.bean;

import java.util.ArrayList;

public class PublishActivityBody {
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances; the
     * list is kept by reference, not copied.
     */
    private ArrayList<PublishDynamicImgBody> attachments;
    private String content;
    private int hashtagId;
    private String location;

    public ArrayList<PublishDynamicImgBody> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public int getHashtagId() {
        return hashtagId;
    }

    public String getLocation() {
        return location;
    }

    public void setAttachments(ArrayList<PublishDynamicImgBody> attachments) {
        this.attachments = attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHashtagId(int hashtagId) {
        this.hashtagId = hashtagId;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
