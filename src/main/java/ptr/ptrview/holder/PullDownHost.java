/*
 * Contract a scroll listener polls before asking for more items.
 */
package ptr.ptrview.holder;

/**
 * Description: 加载更多的状态与回调
 */
public interface PullDownHost {
    void onLoadMore();

    boolean isLoadMoreEnabled();

    boolean hasMore();

    boolean isLoading();
}
