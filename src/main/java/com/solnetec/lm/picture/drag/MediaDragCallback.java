/*
 * Handles drag-to-reorder and drag-to-delete for a grid of picked media, moving or removing
 * entries in the shared list and then notifying the adapter. Dragging starts only when another
 * class tells the ItemTouchHelper to start it. While an item is dragged, onChildDraw checks
 * whether it has reached a delete zone along the bottom edge and reports this to the DragListener.
 * Once the item is released, getAnimationDuration sets pendingRemove, and the next draw inside the
 * zone removes the item. clearView then resets the listener and signals the end of the drag.
 */
package com.solnetec.lm.picture.drag;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.solnetec.lm.R;
import com.solnetec.lm.publish.image.adapter.PublishImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

public class MediaDragCallback extends ItemTouchHelper.Callback {

    private List<LocalMedia> mediaList;
    private PublishImageAdapter adapter;
    private int dragFlags;
    private int swipeFlags;
    /**
     * Set when the dragged item is released and cleared by resetState, so an item is removed only
     * after release, not when it merely passes through the zone.
     */
    private boolean pendingRemove;
    private DragListener dragListener;

    public MediaDragCallback(PublishImageAdapter adapter, List<LocalMedia> mediaList) {
        this.adapter = adapter;
        this.mediaList = mediaList;
    }

    /**
     * Turns off both the delete-zone and delete-hint UI before clearing the pending flag, so the
     * next drag starts from a clean state.
     */
    private void resetState() {
        if (dragListener != null) {
            dragListener.onDeleteZone(false);
            dragListener.setDeleteHint(false);
        }

        pendingRemove = false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rebinds every item after the drop, because onMove and onChildDraw change mediaList and
        // send only partial notifications.
        adapter.notifyDataSetChanged();

        resetState();
        if (dragListener != null) {
            dragListener.onDragEnd();
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is off here; the drag has to be started from outside, for example
        // through startDrag on the ItemTouchHelper.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        // move item in `fromPos` to `toPos` in adapter.
        if (toPos != mediaList.size() - 1 && mediaList.size() - 1 != fromPos) {
            // Adjacent swaps carry the item one step at a time; moving 0 to 2 in [A,B,C,D] swaps
            // (0,1) and then (1,2), which gives [B,C,A,D].
            if (fromPos < toPos) {
                for (int i = fromPos; i < toPos; i++) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPos; i > toPos; i--) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }

            adapter.notifyItemMoved(fromPos, toPos);
        }

        return true;// change position
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Set movement flags based on the layout manager
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Grid items can be dragged in all four directions, and swiping is turned off.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }

        // For any other layout manager the flag fields keep their earlier values, which start at
        // 0, so no movement is allowed.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder, float dX, float dY,
                  int actionState, boolean isCurrentlyActive) {
        // When no DragListener is set, nothing is drawn here, and super is not called either.
        if (dragListener != null) {
            // Items dragged into the bottom delete zone are removed once released
            if (dY >= recyclerView.getHeight() - viewHolder.itemView.getBottom() - ScreenUtil.getDimenPixelSize(R.dimen.dp_50)) {
                dragListener.onDeleteZone(true);

                if (pendingRemove) {
                    // The view is hidden before removal so the released item does not flash back
                    // into its grid cell.
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    mediaList.remove(viewHolder.getAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetState();
                    return;
                }
            } else {
                // An INVISIBLE view here is one that was deleted earlier, so the delete hint is
                // switched off as it is drawn outside the zone.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragListener.setDeleteHint(false);
                }

                dragListener.onDeleteZone(false);
            }

            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (dragListener != null) {
                // The hint is shown as soon as a drag starts, before the item reaches the zone.
                dragListener.setDeleteHint(true);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // The item has been released; the next draw inside the delete zone removes it
        pendingRemove = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Lets the screen show a hint while dragging, highlight the delete zone while the item is
     * inside it, and react when the drag ends.
     */
    public interface DragListener {
        void setDeleteHint(boolean prompt);
        void onDeleteZone(boolean deletable);
        void onDragEnd();
    }
}
