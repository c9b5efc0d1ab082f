package com.solnetec.lm.event;

/**
 * Like toggle of a dynamic: thumbsUp is the current state, likeCount the count shown with it.
 */
public class ThumbsUpEvent {
    private int dynamicId;
    private int likeCount;
    private boolean thumbsUp;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }
}
