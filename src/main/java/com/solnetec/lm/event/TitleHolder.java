/*
 * Carries one picked location title, which stays null until set.
 */
package com.solnetec.lm.event;

/**
 * A chosen location title.
 */
public class TitleHolder {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
