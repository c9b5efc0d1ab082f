/*
 * Request body for posting a comment: the activity it belongs to, the text, and two parent ids,
 * commentPid and pid.
 */
package com.belrovio.net.bean;

public class DynamicCommontBody {
    /**
     * The int ids default to 0 when not set, so a caller must set each one it needs.
     */
    private int activityId;
    private int commentPid;
    private String content;//评论内容
    private int pid;

    public int getActivityId() {
        return activityId;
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

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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
