package com.solnetec.lm.event;

/**
 * A place chosen for a secret chat (ChooseHouseActivity type 2): latitude, longitude and the
 * place name; delivered to LocationEvent subscribers with the place name as name.
 */
public class ShareInfoAlt extends LocationEvent {
    private String latitude;
    private String longitude;

    public void setTitle(String value) {
        this.latitude = value;
    }

    public void setDesc(String value) {
        this.longitude = value;
    }

    public void setLink(String value) {
        setName(value);
    }
}
