/*
 * Plain body with six string fields describing an install or event source, each with its own
 * getter and setter. It does not implement Serializable. No field is checked or converted.
 */
package com.belrovio.net.bean;

public class AppsFlyerBody {

    private String afKeywords;
    private String afSiteid;
    private String customerUserId;
    /**
     * Free text; no fixed set of device values is enforced here.
     */
    private String deviceType;
    /**
     * Kept as a string; the class neither parses the time nor checks the zone.
     */
    private String eventTimeSelectedTimezone;
    private String mediaSource;

    public String getAfKeywords() {
        return afKeywords;
    }

    public String getAfSiteid() {
        return afSiteid;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEventTimeSelectedTimezone() {
        return eventTimeSelectedTimezone;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setAfKeywords(String afKeywords) {
        this.afKeywords = afKeywords;
    }

    public void setAfSiteid(String afSiteid) {
        this.afSiteid = afSiteid;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEventTimeSelectedTimezone(String eventTimeSelectedTimezone) {
        this.eventTimeSelectedTimezone = eventTimeSelectedTimezone;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }
}
