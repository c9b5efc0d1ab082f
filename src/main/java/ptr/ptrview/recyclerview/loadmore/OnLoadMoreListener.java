/*
 * A callback that asks the owner to load the next page of list data.
 */
package ptr.ptrview.recyclerview.loadmore;

/**
 * Description: 加载下一页的回调，底部视图进入加载状态时调用
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
