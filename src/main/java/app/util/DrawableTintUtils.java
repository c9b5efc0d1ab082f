/*
 * Returns tinted copies of drawables, tinted either with a state-dependent ColorStateList or with
 * one fixed color; a null input gives null.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtils {

    /**
     * Starts from a fresh instance from the constant state when there is one, so mutate() and the
     * tint do not change other drawables sharing that state; without a constant state the given
     * drawable itself is wrapped and mutated.
     */
    public static Drawable tint(Drawable drawable, ColorStateList colorStateList){
        Drawable mutableDrawable = null;
        if(drawable != null){
            final Drawable.ConstantState state = drawable.getConstantState();
            mutableDrawable = DrawableCompat.wrap(state != null ? state.newDrawable() : drawable).mutate();
            DrawableCompat.setTintList(mutableDrawable,colorStateList);
        }
        return mutableDrawable;
    }

    public static Drawable tintWithColor(Drawable drawable,int color){
        Drawable mutableDrawable = null;
        if(drawable != null){
            final Drawable.ConstantState state = drawable.getConstantState();
            mutableDrawable = DrawableCompat.wrap(state != null ? state.newDrawable() : drawable).mutate();
            DrawableCompat.setTint(mutableDrawable,color);
        }
        return mutableDrawable;
    }
}
