/*
 * Shows a selector image built from normal, pressed and selected drawables. The drawables are
 * either given directly (drawable mode) or made by tinting the normal drawable with colors from a
 * ColorStateList (color mode). Each constructor reads the styled attributes, and every setter
 * except setType ends in refreshDrawable. refreshDrawable either tints and then builds, or builds
 * from the drawables as they stand, through buildStateDrawable.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.solnetec.lm.ModuleResources;
import com.solnetec.lm.util.Tinter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 更省事的selector view
 */
public class StateNPSImageView extends AppCompatImageView {

    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private Drawable pressedDrawable;
    private ColorStateList colorStateList;

    /**
     * Values for `type`, selecting color or drawable mode in refreshDrawable.
     */
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_DRAWABLE = 2;

    @Retention(RetentionPolicy.SOURCE)
    private @interface StateSourceAnnotation {
    }

    /**
     * Overwritten in every constructor by readAttributes, whose fallback is TYPE_COLOR when the
     * attribute is missing.
     */
    private int type = TYPE_DRAWABLE;

    public StateNPSImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public StateNPSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public StateNPSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, ModuleResources.Styleable.StateNPSImageView);
        normalDrawable = t.getDrawable(0);
        // With no attribute, color mode is chosen; if there is also no color list, colorStateList
        // stays null and refreshDrawable builds from the drawables.
        type = t.getInt(4, TYPE_COLOR);
        // Only the chosen mode's attributes are read, so pressed and selected drawable attributes
        // are ignored in color mode.
        if (type == TYPE_COLOR) {
            colorStateList = t.getColorStateList(3);
        } else if (type == TYPE_DRAWABLE) {
            pressedDrawable = t.getDrawable(1);
            selectedDrawable = t.getDrawable(2);
        }
        t.recycle();
        refreshDrawable();
    }

    private void buildStateDrawable() {
        // StateListDrawable uses the first state set that matches, so selected wins over pressed,
        // and the empty set must come last because it matches every state.
        StateListDrawable drawable = new StateListDrawable();
        if (selectedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }
        if (pressedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        // If all three are null, an empty StateListDrawable is set and nothing is drawn.
        if (normalDrawable != null) {
            drawable.addState(new int[]{}, normalDrawable);
        }
        super.setImageDrawable(drawable);
    }

    public void setColorStateList(int colorStates) {
        // The type is switched before lookup, so a missing resource leaves color mode on with the
        // previous color list.
        type = TYPE_COLOR;
        try {
            colorStateList = ContextCompat.getColorStateList(getContext(), colorStates);
            refreshDrawable();
        } catch (Resources.NotFoundException e) {
            // 资源不存在时忽略
        }
    }

    public void setDrawable(@DrawableRes int drawableRes) {
        try {
            // A missing resource leaves every drawable unchanged.
            this.setDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        } catch (Resources.NotFoundException e) {
            // 资源不存在时忽略
        }
    }

    public void setType(int type) {
        // No refresh; the new type takes effect on the next call that reaches refreshDrawable.
        this.type = type;
    }

    public void setDrawable(Drawable drawable) {
        // The type is kept; in color mode the pressed and selected tints are recomputed from this
        // drawable, but only for nonzero colors.
        normalDrawable = drawable;
        refreshDrawable();
    }

    public void setDrawableResources(@DrawableRes int normalDrawableRes, @DrawableRes int pressedDrawableRes, @DrawableRes int selectedDrawableRes) {
        try {
            // If a later lookup throws, the drawables already assigned are kept but
            // refreshDrawable does not run, so the view shows the old image.
            normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawableRes);
            pressedDrawable = ContextCompat.getDrawable(getContext(), pressedDrawableRes);
            selectedDrawable = ContextCompat.getDrawable(getContext(), selectedDrawableRes);
            refreshDrawable();
        } catch (Resources.NotFoundException e) {
            // 资源不存在时忽略
        }
    }

    public void setDrawables(Drawable normalDrawable, Drawable pressedDrawable, Drawable selectedDrawable) {
        // Forces drawable mode so any stored color list is ignored.
        this.type = TYPE_DRAWABLE;
        this.normalDrawable = normalDrawable;
        this.pressedDrawable = pressedDrawable;
        this.selectedDrawable = selectedDrawable;
        refreshDrawable();
    }

    /**
     * In color mode nothing happens without a normal drawable; without a colorStateList the
     * drawables are used as set. A state color of 0 is treated as absent, so the previous pressed or selected
     * drawable is kept. Below Lollipop, the whole list is applied as one tint.
     */
    private void refreshDrawable() {
        if (type == TYPE_COLOR && colorStateList != null) {
            if (normalDrawable != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A list with a default item returns that default for states it doesn't name.
                    // For example, with selected red and a default gray, the pressed lookup below
                    // returns gray, not 0.
                    int selectedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_selected}, 0);
                    if (selectedColor != 0) {
                        selectedDrawable = Tinter.tint(normalDrawable, selectedColor);
                    }
                    int pressedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, 0);
                    if (pressedColor != 0) {
                        pressedDrawable = Tinter.tint(normalDrawable, pressedColor);
                    }
                    buildStateDrawable();
                } else {
                    // The whole list goes to Tinter in one call, and the result is set directly
                    // without building a StateListDrawable.
                    Drawable tintColorDrawable = Tinter.tint(normalDrawable, colorStateList);
                    super.setImageDrawable(tintColorDrawable);
                }
            }
        } else {
            buildStateDrawable();
        }
    }
}
