/*
 * Serializable holder for an anonymous identity: display name, image value, gender, numeric id and
 * lmId, all stored and returned as given.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class Anonymity implements Serializable {

    private String anonymityImg;
    private String anonymityName;
    /**
     * gender and id are primitives and read 0 until set, while the String fields read null.
     */
    private int gender;
    private int id;
    private String lmId;

    public String getAnonymityImg() {
        return anonymityImg;
    }

    public String getAnonymityName() {
        return anonymityName;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getLmId() {
        return lmId;
    }

    public void setAnonymityImg(String anonymityImg) {
        this.anonymityImg = anonymityImg;
    }

    public void setAnonymityName(String anonymityName) {
        this.anonymityName = anonymityName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }
}
