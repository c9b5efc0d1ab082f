/*
 * Mutable holder of an int type and a list of OtherAuthChildBody attachments. The list is stored
 * and returned by reference and is null until setAttachments runs.
 */
package com.belrovio.net.bean;

import java.util.List;

public class OtherAuthBody {

    private int type;
    private List<OtherAuthChildBody> attachments;

    public int getType() {
        return type;
    }

    public List<OtherAuthChildBody> getAttachments() {
        return attachments;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAttachments(List<OtherAuthChildBody> attachments) {
        this.attachments = attachments;
    }
}
