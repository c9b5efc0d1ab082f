/*
 * Mutable holder of seven values with a getter and setter each. Nothing validates them, so num can
 * be zero or negative and the strings can be null or empty.
 */
package com.belrovio.net.bean;

public class OrderReserveBody {
    private String comment;
    private String contactInfo;
    private int customizationId;
    /**
     * isPartner is an int rather than a boolean, so any int value is accepted; it reads 0 before
     * it is set.
     */
    private int isPartner;
    private String name;
    private int num;
    /**
     * The field and its accessors are spelled sigunpsTime, and the time is kept as text with no
     * format enforced here.
     */
    private String sigunpsTime;

    public String getComment() {
        return comment;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public int getCustomizationId() {
        return customizationId;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getSigunpsTime() {
        return sigunpsTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCustomizationId(int customizationId) {
        this.customizationId = customizationId;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSigunpsTime(String sigunpsTime) {
        this.sigunpsTime = sigunpsTime;
    }
}
