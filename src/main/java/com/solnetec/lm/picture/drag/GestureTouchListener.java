/*
 * Turns raw touch events on a RecyclerView into per-item tap and long-press callbacks. Every event
 * is fed to one GestureDetectorCompat, whose callback finds the child view under the touch point
 * and passes that child's ViewHolder to the abstract onItemClick or onItemLongPress. The listener
 * only watches events and never takes them over, so scrolling and other item touch handling keep
 * working.
 */
package com.solnetec.lm.picture.drag;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GestureTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Built once in the constructor and shared by both the intercept and touch paths, so it sees
     * the whole gesture.
     */
    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;

    public GestureTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureCallback());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView,
                                         MotionEvent e) {
        // Returning false keeps the RecyclerView in charge of the gesture; the detector still sees
        // the events and fires the callbacks.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    private class GestureCallback extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView
                    .findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView
                        .getChildViewHolder(child);
                onItemClick(viewHolder);
            }
            // The tap counts as handled even when no child is under the point, such as a tap on
            // empty grid space.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press over empty space finds no child, so onItemLongPress is skipped.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView
                        .getChildViewHolder(child);
                onItemLongPress(viewHolder);
            }
        }

    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

}
