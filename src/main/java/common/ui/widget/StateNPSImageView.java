/*
 * An ImageView that shows a normal image plus optional pressed and selected variants through a
 * StateListDrawable. In drawable mode the three images are given directly; in color mode the
 * pressed and selected images are tinted copies of the normal one, using the colors the list
 * returns for those states. Every setter except setType stores its inputs and calls
 * updateDrawable, which rebuilds the displayed drawable from the current fields.
 */
package common.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.R;
import app.util.DrawableTintUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义 ImageView 支持 normal pressed selected 三种图片
 */
public class StateNPSImageView extends AppCompatImageView {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_COLOR_STATE,TYPE_DRAWABLE_STATE})
    private @interface StateType{}
    public static final int TYPE_COLOR_STATE = 1;
    public static final int TYPE_DRAWABLE_STATE = 2;

    private Drawable drawable;
    private Drawable pressedDrawable;
    private Drawable selectedDrawable;

    /**
     * The field starts as TYPE_DRAWABLE_STATE, but readAttributes replaces it with
     * TYPE_COLOR_STATE when no type attribute is set.
     */
    private int type = TYPE_DRAWABLE_STATE;
    private ColorStateList colorStateList;

    public StateNPSImageView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    public StateNPSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public StateNPSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context,AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.StateNPSImageView);
        drawable = ta.getDrawable(R.styleable.StateNPSImageView_nps_drawable);
        type = ta.getInt(R.styleable.StateNPSImageView_nps_type,TYPE_COLOR_STATE);
        // Only the attributes of the chosen mode are read, so the other mode's fields stay null.
        if(type == TYPE_COLOR_STATE){
            colorStateList = ta.getColorStateList(R.styleable.StateNPSImageView_nps_state_color);
        }else if(type == TYPE_DRAWABLE_STATE){
            pressedDrawable = ta.getDrawable(R.styleable.StateNPSImageView_nps_pressed_drawable);
            selectedDrawable = ta.getDrawable(R.styleable.StateNPSImageView_nps_selected_drawable);
        }
        ta.recycle();
        updateDrawable();
    }

    /**
     * Switches to drawable mode. A missing id makes the exception skip the rest of the block, so
     * the fields assigned before it keep their new values but the image is not rebuilt.
     */
    public void setStateDrawableResIds(@DrawableRes int normalId,@DrawableRes int pressedId,@DrawableRes int selectedId){
        this.type = TYPE_DRAWABLE_STATE;
        try {
            this.drawable = ContextCompat.getDrawable(getContext(),normalId);
            this.pressedDrawable = ContextCompat.getDrawable(getContext(),pressedId);
            this.selectedDrawable = ContextCompat.getDrawable(getContext(),selectedId);
            updateDrawable();
        } catch (Resources.NotFoundException e) {
        }
    }

    public void setStateDrawables(Drawable normal,Drawable pressed,Drawable selected){
        this.type = TYPE_DRAWABLE_STATE;
        this.drawable = normal;
        this.pressedDrawable = pressed;
        this.selectedDrawable = selected;
        updateDrawable();
    }

    /**
     * Switches to color mode before loading, so a missing resource still leaves the new type in
     * place with the old image.
     */
    public void setColorStateList(int colorStateListId) {
        this.type = TYPE_COLOR_STATE;
        try {
            colorStateList = ContextCompat.getColorStateList(getContext(), colorStateListId);
            updateDrawable();
        }catch (Resources.NotFoundException e){
        }
    }

    public void setDrawable(@DrawableRes int res){
        try {
            Drawable d = ContextCompat.getDrawable(getContext(),res);
            setDrawable(d);
        } catch (Resources.NotFoundException e) {
        }
    }

    /**
     * Changes the mode without rebuilding the image; the next setter that calls updateDrawable
     * applies it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setDrawable(Drawable drawable){
        this.drawable = drawable;
        updateDrawable();
    }

    private void updateDrawable(){
        // Color mode without a list falls through to the plain state-list path, using whatever
        // drawables are stored.
        if(type == TYPE_COLOR_STATE && colorStateList != null){
            if(drawable != null){
                // From API 21 the tinted copies go into a state list; below it the normal drawable
                // is tinted with the whole color list instead.
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
                    // Queried with a one-state array; a result of 0 keeps whatever selected
                    // drawable was already stored, and the pressed query below works the same way.
                    int selectedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_selected},0);
                    if(selectedColor != 0){
                        selectedDrawable =  DrawableTintUtils.tintWithColor(drawable,selectedColor);
                    }
                    int pressedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_pressed},0);
                    if(pressedColor != 0){
                        pressedDrawable = DrawableTintUtils.tintWithColor(drawable,pressedColor);
                    }
                    applyStateDrawable();
                }else{
                    super.setImageDrawable(DrawableTintUtils.tint(drawable,colorStateList));
                }
            }
        }else{
            applyStateDrawable();
        }
    }

    /**
     * Order matters because a StateListDrawable uses the first matching entry: a view that is both
     * selected and pressed shows the selected image, and the normal image with the empty state
     * goes last as the fallback.
     */
    private void applyStateDrawable(){
        StateListDrawable stateListDrawable = new StateListDrawable();
        if(selectedDrawable != null){
            stateListDrawable.addState(new int[]{android.R.attr.state_selected},selectedDrawable);
        }
        if(pressedDrawable != null){
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed},pressedDrawable);
        }
        if(drawable != null){
            stateListDrawable.addState(new int[]{},drawable);
        }
        // A fresh StateListDrawable is built on every call, so states from earlier calls do not
        // carry over.
        super.setImageDrawable(stateListDrawable);
    }
}
