package com.solnetec.lm.event;

/**
 * Reply click on a comment: pid is the answered comment, commentPid its first-level comment.
 */
public class IndexTextInfo {
    private int pid;
    private int commentPid;
    private String nickname;

    public int getPid() {
        return pid;
    }

    public int getCommentPid() {
        return commentPid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setIndex(int value) {
        this.pid = value;
    }

    public void setTargetId(int value) {
        this.commentPid = value;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
