/*
 * A RecyclerView decoration that pads each item by half the gap on every side and skips views
 * tagged TAG_INVALID_DECORATION.
 */
package ptr.ptrview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ptr.ptrview.holder.RecyclerViewConstants;

/**
 * Description: 条目之间留出 space 像素的间距（每边各一半）；头部和加载更多视图不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (RecyclerViewConstants.TAG_INVALID_DECORATION.equals(view.getTag())) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // For an odd space such as 5, left and top get 2 while right and bottom get 3. Two
        // neighbours then add up to exactly space, because 3 + 2 = 5.
        int half = space / 2;
        outRect.set(half, half, space - half, space - half);
    }
}
