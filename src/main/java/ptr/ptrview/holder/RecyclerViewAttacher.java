/*
 * Scroll listener that asks its PullDownHost for more items when a downward scroll leaves the last
 * adapter item completely visible.
 */
package ptr.ptrview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 一个RecyclerView监听器用于检测列表滑动到底部
 */
public class RecyclerViewAttacher extends RecyclerView.OnScrollListener {
    private PullDownHost loadMoreListener;

    public void setLoadMoreListener(PullDownHost listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (loadMoreListener == null || lm == null) return;

        // This is checked first, so no new request is made while a load is running.
        if (loadMoreListener.isLoading()) return;

        if (dy > 0 && loadMoreListener.isLoadMoreEnabled() && loadMoreListener.hasMore()) {
            int lastPosition = LayoutManagerUtils.findLastCompletelyVisiblePosition(lm);
            // With 20 items the request fires when position 19 is completely visible; the adapter
            // must be set.
            if (lastPosition == recyclerView.getAdapter().getItemCount() - 1) {
                loadMoreListener.onLoadMore();
            }
        }
    }
}
