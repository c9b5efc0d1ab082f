package com.solnetec.lm.event;

/**
 * Carries a target id (e.g. a conversation id).
 */
public class SingleValueHolder {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
