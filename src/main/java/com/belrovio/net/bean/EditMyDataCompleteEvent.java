/*
 * Mirrors EditMyDataComplete's single String field, but as a separate type that cannot be used in
 * its place.
 */
package com.belrovio.net.bean;

public class EditMyDataCompleteEvent {
    private String complete;


    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

}
