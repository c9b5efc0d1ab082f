/*
 * Mutable holder for comment content and three int ids, anonymityId, commentPid and pid, with
 * plain accessors.
 */
package com.belrovio.net.bean;

public class PublishSecretCommentBody {

    private int anonymityId;
    /**
     * commentPid and pid both default to 0 when not set, so an object built without them reports 0
     * rather than an absent value.
     */
    private int commentPid;
    private String content;
    private int pid;

    public int getAnonymityId() {
        return anonymityId;
    }

    public int getCommentPid() {
        return commentPid;
    }

    public String getContent() {
        return content;
    }

    public int getPid() {
        return pid;
    }

    public void setAnonymityId(int anonymityId) {
        this.anonymityId = anonymityId;
    }

    public void setCommentPid(int commentPid) {
        this.commentPid = commentPid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
