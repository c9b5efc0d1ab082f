package com.solnetec.lm.event;

/**
 * Posted by a dynamic row's like button; delivered to ThumbsUpEvent subscribers.
 */
public class ToggleCount extends ThumbsUpEvent {

    public void setId(int id) {
        setDynamicId(id);
    }

    public void setLiked(boolean liked) {
        setThumbsUp(liked);
    }
}
