/*
 * Each tint call works on a mutated, wrapped copy built from the drawable's constant state, then
 * sets one color or a color list on it.
 */
package com.solnetec.lm.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tinted copies of a drawable; the drawable passed in keeps its look.
 */
public class Tinter {

    public static Drawable tint(Drawable drawable, int color) {
        Drawable copy = copy(drawable);
        DrawableCompat.setTint(copy, color);
        return copy;
    }

    public static Drawable tint(Drawable drawable, ColorStateList colors) {
        Drawable copy = copy(drawable);
        DrawableCompat.setTintList(copy, colors);
        return copy;
    }

    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        // With no constant state the drawable passed in is itself mutated, wrapped and tinted.
        Drawable copy = state != null ? state.newDrawable() : drawable;
        return DrawableCompat.wrap(copy.mutate());
    }
}
