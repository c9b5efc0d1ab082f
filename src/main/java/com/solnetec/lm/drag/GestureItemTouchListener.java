package com.solnetec.lm.drag;

import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.picture.drag.GestureTouchListener;

/**
 * Item tap and long-press callbacks of a RecyclerView; the same listener as
 * picture.drag.GestureTouchListener, under the name the publish screen uses.
 */
public abstract class GestureItemTouchListener extends GestureTouchListener {

    public GestureItemTouchListener(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
