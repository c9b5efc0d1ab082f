/*
 * Static helpers that make header and footer views span the full width of grid and staggered grid
 * lists.
 */
package ptr.ptrview.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Description: 布局管理器助手
 */
public class LayoutManagerHelper {

    /**
     * 给HeaderFooter设置网格跨度
     * @param wrapper HeaderFooterAdapter
     * @param manager 布局管理器
     */
    public static void applySpanSizeLookup(HeaderFooterAdapter wrapper, RecyclerView.LayoutManager manager) {
        // The manager must be a GridLayoutManager, or this cast throws ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
        // The current lookup is kept and wrapped, so ordinary items keep their spans while the
        // header and footer fill whole rows.
        GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        HeaderFooterSpanSizeLookup spanSizeLookup = new HeaderFooterSpanSizeLookup(wrapper, gridLayoutManager, originalSpanSizeLookup);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
    }

    /**
     * 设置FullSpan
     * @param view Header\Footer
     */
    public static void setFullSpan(View view) {
        if (view != null) {
            // A view with no layout params gets new full-span params with match-parent width and
            // wrap-content height.
            if (view.getLayoutParams() == null) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);

            } else {
                // Existing params must already be StaggeredGridLayoutManager params; they are
                // changed in place, not replaced.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }
    }
}
