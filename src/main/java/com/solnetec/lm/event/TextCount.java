package com.solnetec.lm.event;

/**
 * Result of a group join setting: type and server message.
 */
public class TextCount {
    private String message;
    private int type;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
