/*
 * Finds the first or last visible, or completely visible, adapter position for the three standard
 * layout managers. Linear and grid managers answer directly. A staggered grid reports one position
 * per span, and the smallest is taken as the first and the largest as the last. Any other manager
 * gives -1, and so does null, because no instanceof test matches it.
 */
package ptr.ptrview.holder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Description: Layout Manager Utilities
 */
public class LayoutManagerUtils {
    /**
     * 查找第一个完整可见item的position
     *
     * @param manager 布局管理器
     * @return 第一个完整可见item的position
     */
    public static int findFirstCompletelyVisiblePosition(RecyclerView.LayoutManager manager) {
        int position = -1;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested before the linear
        // branch; both branches give the same call.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) manager;
            position = lm.findFirstCompletelyVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) manager;
            // The array has one entry per span. The smallest is taken as the first position: {3,
            // 5, 4} gives 3.
            int[] fps = new int[lm.getSpanCount()];
            lm.findFirstCompletelyVisibleItemPositions(fps);
            position = minValue(fps);
        } else if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) manager;
            position = lm.findFirstCompletelyVisibleItemPosition();
        }
        return position;
    }

    /**
     * 查找第一个可见item的position
     *
     * @param manager 布局管理器
     * @return 第一个可见item的position
     */
    public static int findFirstVisiblePosition(RecyclerView.LayoutManager manager) {
        // Also counts partly visible items; TipHFRecyclerViewFl and TipHideRunnable use it to test
        // whether item 0 is on screen.
        int position = -1;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) manager;
            position = lm.findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) manager;
            int[] fps = new int[lm.getSpanCount()];
            lm.findFirstVisibleItemPositions(fps);
            // Any -1 entry makes the minimum -1.
            position = minValue(fps);
        } else if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) manager;
            position = lm.findFirstVisibleItemPosition();
        }
        return position;
    }

    /**
     * 查找在手机屏幕内最后完全可见的
     *
     * @param manager 布局管理器
     * @return 最后一个完全可见的position
     */
    public static int findLastCompletelyVisiblePosition(RecyclerView.LayoutManager manager) {
        // RecyclerViewAttacher compares this with the last adapter index to decide when to load
        // more.
        int position = -1;
        if (manager != null) {
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager lm = (GridLayoutManager) manager;
                position = lm.findLastCompletelyVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) manager;
                int[] fps = new int[lm.getSpanCount()];
                // Each entry is the last completely visible position in one span, and the largest
                // is the last one shown: {7, 9, 8} gives 9.
                lm.findLastCompletelyVisibleItemPositions(fps);
                position = maxValue(fps);
            } else if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) manager;
                position = lm.findLastCompletelyVisibleItemPosition();
            }
        }
        return position;
    }

    /**
     * 查找在手机屏幕内最后可见的
     *
     * @param manager 布局管理器
     * @return 最后可见的position
     */
    public static int findLastVisiblePosition(RecyclerView.LayoutManager manager) {
        int position = -1;
        if (manager != null) {
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager lm = (GridLayoutManager) manager;
                position = lm.findLastVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) manager;
                int[] fps = new int[lm.getSpanCount()];
                // Same rule for partly visible items: {10, 12, 11} gives 12.
                lm.findLastVisibleItemPositions(fps);
                position = maxValue(fps);
            } else if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) manager;
                position = lm.findLastVisibleItemPosition();
            }
        }
        return position;
    }

    /**
     * Starts from the first entry, so the array must not be empty.
     */
    private static int maxValue(int[] likePositions) {
        int position = likePositions[0];
        for (int likePosition : likePositions) {
            if (likePosition > position) {
                position = likePosition;
            }
        }
        return position;
    }

    /**
     * Returns the smallest entry, starting from the first; a single-span array returns its only
     * value.
     */
    private static int minValue(int[] likePositions) {
        int position = likePositions[0];
        for (int likePosition : likePositions) {
            if (likePosition < position) {
                position = likePosition;
            }
        }
        return position;
    }
}
