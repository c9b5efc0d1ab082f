package com.solnetec.lm.sticker;

/**
 * One sticker of the sticker bar: the drawable resource shown in StickerAdapter.
 */
public class EffectItem {
    private final int resId;

    public EffectItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
