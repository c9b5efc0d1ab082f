/*
 * A linear layout that fills itself from the view_add_image layout in every constructor and treats
 * each finger lift as a click.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnetec.lm.R;

public class AddImageView extends LinearLayout {

    public AddImageView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context){
        AddImageView.inflate(context, R.layout.view_add_image,this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action, ACTION_DOWN included, keeps the gesture coming to this
        // view, so the later ACTION_UP arrives and fires performClick.
        int actionMaskd=event.getActionMasked();
        if (actionMaskd==MotionEvent.ACTION_UP){
            performClick();
            return true;
        }
        return true;
    }

    public AddImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public AddImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }



}
