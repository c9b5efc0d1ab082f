package com.solnetec.lm.event;

/**
 * Asks the dynamic detail to delete the comment with this id.
 */
public class IntHolderI {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
