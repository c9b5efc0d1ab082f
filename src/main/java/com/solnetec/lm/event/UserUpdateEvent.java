package com.solnetec.lm.event;

/**
 * User data changed; type 5 carries the new avatar url in value, type 0 a new nickname.
 */
public class UserUpdateEvent {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
