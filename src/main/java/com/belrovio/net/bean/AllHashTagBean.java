/*
 * Serializable holder for one hashtag: its text, a description and a numeric id, with no checks on
 * any of them.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class AllHashTagBean implements Serializable {

    private String hashtag;
    private String hashtagDesc;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int hashtagId;

    public String getHashtag() {
        return hashtag;
    }

    public String getHashtagDesc() {
        return hashtagDesc;
    }

    public int getHashtagId() {
        return hashtagId;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public void setHashtagDesc(String hashtagDesc) {
        this.hashtagDesc = hashtagDesc;
    }

    public void setHashtagId(int hashtagId) {
        this.hashtagId = hashtagId;
    }
}
