package com.solnetec.lm.event;

/**
 * Like click on a comment: liked is the current state, id the comment.
 */
public class FlagCount {
    private boolean liked;
    private int id;

    public boolean isLiked() {
        return liked;
    }

    public int getId() {
        return id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setCommentId(int value) {
        this.id = value;
    }
}
