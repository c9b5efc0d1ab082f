package com.solnetec.lm.event;

/**
 * Asks the more-comments list to delete the comment with this id.
 */
public class CommentDeleteEvent {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
