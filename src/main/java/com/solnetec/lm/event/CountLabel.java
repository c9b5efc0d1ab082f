package com.solnetec.lm.event;

/**
 * A secret chat comment picked for a reply: pid is the comment id.
 */
public class CountLabel {
    private String anonymityName;
    private int pid;

    public String getAnonymityName() {
        return anonymityName;
    }

    public int getPid() {
        return pid;
    }

    public void setAnonymityName(String anonymityName) {
        this.anonymityName = anonymityName;
    }

    public void setCommentId(int value) {
        this.pid = value;
    }
}
