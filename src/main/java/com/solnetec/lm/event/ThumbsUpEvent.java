package com.solnetec.lm.event;

/**
 * Like toggle of a dynamic: thumbsUp is the current state, type carries the like count.
 */
public class ThumbsUpEvent {
    private int dynamicId;
    private int type;
    private boolean thumbsUp;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }
}
