/*
 * Carries two ints with no checks; delta is signed, so -1 lowers the count by one.
 */
package com.solnetec.lm.event;

/**
 * Comment count step (+1 / -1) of a secret chat.
 */
public class CommentChangeEvent {
    private int id;
    private int delta;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDelta() {
        return delta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }
}
