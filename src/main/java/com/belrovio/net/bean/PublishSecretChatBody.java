/*
 * Write-only request body for a new post: each field has a setter and none has a getter, so it is
 * only filled in by the caller.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 发布密聊的请求体。
 */
public class PublishSecretChatBody {

    /**
     * A long that stays 0 if setAnonymityId is never called.
     */
    private long anonymityId;
    private String content;
    private String location;
    /**
     * Coordinates are strings, so the caller formats them; an unset one stays null.
     */
    private String lat;
    private String lon;
    private List<PublishSecretChatChildBody> attachments;

    public void setAnonymityId(long anonymityId) {
        this.anonymityId = anonymityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in this
     * body.
     */
    public void setAttachments(List<PublishSecretChatChildBody> attachments) {
        this.attachments = attachments;
    }
}
