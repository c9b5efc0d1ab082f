/*
 * Serializable record of one sticker: layer, name, position, visibility, type and id, held as
 * plain fields with getters and setters.
 */
package com.solnetec.lm.sticker;

import java.io.Serializable;

public class StickerInfo implements Serializable {

    /**
     * Fixed so that instances serialized earlier can still be deserialized; changing it makes them
     * unreadable.
     */
    private static final long serialVersionUID = 2685507991821634905L;
    private int layer;
    private String name;
    /**
     * x and y start at -1 and keep that value until setX or setY is called.
     */
    private double x = -1;
    private double y = -1;
    /**
     * New instances are visible unless setVisible(false) is called.
     */
    private boolean visible = true;
    private int type;
    private long id;

    public StickerInfo() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getType() {
        return type;
    }

    public int getLayer() {
        return layer;
    }

    public boolean isVisible() {
        return visible;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Sets only layer and name; all other fields keep their defaults.
     */
    public StickerInfo(int layer, String name) {
        this.layer = layer;
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setX(double x) {
        this.x = x;
    }
}
