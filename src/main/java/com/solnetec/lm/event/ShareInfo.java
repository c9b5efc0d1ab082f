/*
 * Holds a place picked for an engagement. The setters keep the caller's odd names: setTitle stores
 * the latitude, setDesc the longitude and setLink the place name that getLocation returns.
 */
package com.solnetec.lm.event;

/**
 * A place chosen for an engagement: latitude, longitude and the place name (location).
 */
public class ShareInfo {
    private String latitude;
    private String longitude;
    private String location;
    private String city;
    private String district;

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public void setTitle(String value) {
        this.latitude = value;
    }

    public void setDesc(String value) {
        this.longitude = value;
    }

    public void setLink(String value) {
        this.location = value;
    }
}
