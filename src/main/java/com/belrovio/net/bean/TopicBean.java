/*
 * Read-only topic tab holding its display text and an id that defaults to 0.
 */
package com.belrovio.net.bean;

/**
 * 话题页签。
 */
public class TopicBean {

    private String hashtag;
    private int hashtagId;

    public String getHashtag() {
        return hashtag;
    }

    public int getHashtagId() {
        return hashtagId;
    }
}
