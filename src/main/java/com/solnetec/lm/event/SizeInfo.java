package com.solnetec.lm.event;

/**
 * A secret chat comment picked for a reply: pid is the comment, commentPid its first-level comment.
 */
public class SizeInfo {
    private int pid;
    private int commentPid;
    private String anonymityName;

    public int getPid() {
        return pid;
    }

    public int getCommentPid() {
        return commentPid;
    }

    public String getAnonymityName() {
        return anonymityName;
    }

    public void setHeight(int value) {
        this.pid = value;
    }

    public void setWidth(int value) {
        this.commentPid = value;
    }

    public void setLabel(String value) {
        this.anonymityName = value;
    }
}
