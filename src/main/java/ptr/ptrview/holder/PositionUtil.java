/*
 * Thin static wrappers that pass a layout manager to LayoutManagerUtils to get the first or last
 * visible position.
 */
package ptr.ptrview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 可见条目位置（布局位置，含头部），无布局管理器时为 -1
 */
public class PositionUtil {

    public static int firstVisiblePosition(RecyclerView.LayoutManager manager) {
        return LayoutManagerUtils.findFirstVisiblePosition(manager);
    }

    public static int lastVisiblePosition(RecyclerView.LayoutManager manager) {
        return LayoutManagerUtils.findLastVisiblePosition(manager);
    }
}
