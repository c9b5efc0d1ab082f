package com.solnetec.lm.event;

/**
 * Like click on a comment (more-comments list): liked is the current state, id the comment.
 */
public class FlagIndex {
    private boolean liked;
    private int id;

    public boolean isLiked() {
        return liked;
    }

    public int getId() {
        return id;
    }

    public void setThumbsUp(boolean value) {
        this.liked = value;
    }

    public void setCommentId(int value) {
        this.id = value;
    }
}
