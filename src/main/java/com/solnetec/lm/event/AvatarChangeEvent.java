package com.solnetec.lm.event;

/**
 * User data changed; type 5 carries the new avatar url.
 */
public class AvatarChangeEvent {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
