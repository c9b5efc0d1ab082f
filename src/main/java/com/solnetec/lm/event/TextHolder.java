package com.solnetec.lm.event;

/**
 * A chosen text (keyword / city).
 */
public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
