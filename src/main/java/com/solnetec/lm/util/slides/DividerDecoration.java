/*
 * Draws a grey line under each visible row: getItemOffsets reserves dividerHeight px below every
 * row, and onDraw fills that strip across the list's width inside its side padding.
 */
package com.solnetec.lm.util.slides;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain line under every row of a vertical list.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * 1 px until setDividerHeight changes it; the same value sizes both the gap and the line.
     */
    private int dividerHeight = 1;

    private DividerDecoration() {
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    public static DividerDecoration create(RecyclerView recyclerView) {
        return new DividerDecoration();
    }

    /**
     * Height in px.
     */
    public DividerDecoration setDividerHeight(int height) {
        this.dividerHeight = height;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom grows, so rows get no extra space at their other sides.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts at the row's bottom edge, exactly inside the gap reserved for it.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
