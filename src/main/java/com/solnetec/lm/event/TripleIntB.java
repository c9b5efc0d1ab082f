package com.solnetec.lm.event;

/**
 * An anonymous like or comment (type 0 / 1) on the list item at position.
 */
public class TripleIntB {
    private int position;
    private int type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
