/*
 * Carries one String value, complete, which stays null until setComplete is called.
 */
package com.belrovio.net.bean;

public class EditMyDataComplete {
    private String complete;


    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

}
