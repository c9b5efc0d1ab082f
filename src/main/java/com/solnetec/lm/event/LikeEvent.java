/*
 * Three ints with no checks; only action has a fixed meaning, so any action other than 1 is a
 * cancel.
 */
package com.solnetec.lm.event;

/**
 * Secret chat like request: action 1 likes, other values cancel.
 */
public class LikeEvent {
    /**
     * Defaults to 0, which counts as a cancel.
     */
    private int action;
    private int id;
    private int value;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
