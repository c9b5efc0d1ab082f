/*
 * Arranges children in a grid of equal cells, sized by the largest row and column indexes found in
 * their LayoutParams. onMeasure gives each child one cell's width, or less if it asks for less,
 * and lets it choose its own height unless a fixed height is set. The grid's height is then the
 * tallest child times the row count, unless the parent fixed the height. onLayout divides the
 * final size by the grid size again and puts each child at its cell's top-left corner or centres
 * it. The override methods make sure every child carries this class's LayoutParams.
 */
package emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 均分网格：宽高按行列数平均分成格子，每个子视图放在 LayoutParams 指定的行列格子里。
 * 行列数取子视图中最大的 row、column 加 1（表情页的退格键在第 3 行第 6 列，所以是 4 行 7 列）。
 */
public class AverageGridLayout extends ViewGroup {

    public AverageGridLayout(Context context) {
        super(context);
    }

    public AverageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AverageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A lone child at row 3 makes the count 4 even though rows 0 to 2 are empty. With no children
     * the count is 0.
     */
    private int getRowCount() {
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            rows = Math.max(rows, ((LayoutParams) getChildAt(i).getLayoutParams()).row + 1);
        }
        return rows;
    }

    private int getColumnCount() {
        int columns = 0;
        for (int i = 0; i < getChildCount(); i++) {
            columns = Math.max(columns, ((LayoutParams) getChildAt(i).getLayoutParams()).column + 1);
        }
        return columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clamped to 1 so that an empty layout never divides by zero.
        int rows = Math.max(getRowCount(), 1);
        int columns = Math.max(getColumnCount(), 1);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder. For example, a width of 705 with no padding over 7
        // columns gives 100-pixel cells, and 5 pixels go unused while measuring.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A positive width is capped at the cell width. MATCH_PARENT and WRAP_CONTENT are
            // negative constants, so both make the child exactly one cell wide.
            int childWidth = lp.width > 0 ? Math.min(lp.width, cellWidth) : cellWidth;
            // Without a positive height the child measures to its content, so MATCH_PARENT does
            // not stretch it vertically.
            int childHeightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // With an exact height the rows share it. Otherwise the wanted height is the tallest child
        // times the row count plus padding, so 40 × 4 + 8 gives 168, and resolveSize then caps it
        // under AT_MOST.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(maxChildHeight * rows + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The width is always taken from the spec size, even in UNSPECIFIED mode where that size
        // may be 0.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int rows = Math.max(getRowCount(), 1);
        int columns = Math.max(getColumnCount(), 1);
        // Float cell sizes spread the remainder that onMeasure dropped, so a cell can be up to
        // about a pixel larger than the child measured for it.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) columns;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Positions are the index times the cell size, truncated to int. Two children with the
            // same row and column overlap.
            int cellLeft = (int) (getPaddingLeft() + lp.column * cellWidth);
            int cellTop = (int) (getPaddingTop() + lp.row * cellHeight);
            int left = cellLeft;
            int top = cellTop;
            // A child larger than its cell gets a negative offset here and spills out equally on
            // both sides. Any other gravity value leaves it at the cell's corner.
            if (lp.gravity == LayoutParams.GRAVITY_CENTER) {
                left += (int) ((cellWidth - child.getMeasuredWidth()) / 2);
                top += (int) ((cellHeight - child.getMeasuredHeight()) / 2);
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only width and height are copied. row, column and gravity start at 0, so such a child lands
     * in the top-left cell.
     */
    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Only the standard width and height are read from XML. row, column and gravity stay 0
        // unless they are set in code.
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * gravity 为 4 时子视图在格子里居中，其他值靠格子左上角
         */
        public static final int GRAVITY_CENTER = 4;
        /**
         * This is a zero-based index, and it also feeds the row count. column works the same way.
         */
        public int row;
        public int column;
        public int gravity;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
