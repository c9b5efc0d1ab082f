package com.solnetec.lm.event;

/**
 * Reply click on a comment (more-comments list): pid is the comment id.
 */
public class IndexText {
    private int pid;
    private String nickname;

    public int getPid() {
        return pid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setCommentId(int value) {
        this.pid = value;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
