/*
 * Names which picture of which dynamic was viewed. Both ids stay 0 until their setters are called.
 */
package com.solnetec.lm.event;

/**
 * A read-and-burn picture of a dynamic was viewed.
 */
public class ReadBurnRequest {
    private int dynamicId;
    private int pictureId;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }
}
