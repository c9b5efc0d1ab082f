/*
 * A RecyclerView decoration that gives every item the same inset on all four sides, except views
 * whose tag equals TAG_INVALID_DECORATION. Neighbouring items therefore end up twice the offset
 * apart.
 */
package ptr.ptrview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ptr.ptrview.holder.RecyclerViewConstants;

/**
 * Description: 每个条目四周留出相同的偏移；头部和加载更多视图（标记为 TAG_INVALID_DECORATION）不留
 */
public class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels added on each side of an item.
     */
    private final int offset;

    public OffsetItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (RecyclerViewConstants.TAG_INVALID_DECORATION.equals(view.getTag())) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(offset, offset, offset, offset);
    }
}
