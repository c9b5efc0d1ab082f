/*
 * Wraps the list of ComplaintTypeBean entries in the field complaintType; the list is null until
 * set.
 */
package com.belrovio.net.bean;

import java.util.List;

public class ComplaintListBean {
    private List<ComplaintTypeBean> complaintType;

    public List<ComplaintTypeBean> getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(List<ComplaintTypeBean> complaintType) {
        this.complaintType = complaintType;
    }
}
