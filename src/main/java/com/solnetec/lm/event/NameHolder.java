package com.solnetec.lm.event;

/**
 * Text shown in the service entry of MainActivity.
 */
public class NameHolder {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
