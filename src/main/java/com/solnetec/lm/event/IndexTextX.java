package com.solnetec.lm.event;

/**
 * Group member action: type 1 sets manager, 2 cancels it, 3 removes; id is the member lmId.
 */
public class IndexTextX {
    private int type;
    private String id;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLmId(String value) {
        this.id = value;
    }
}
