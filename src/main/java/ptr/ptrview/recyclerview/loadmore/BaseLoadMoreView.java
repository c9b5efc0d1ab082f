/*
 * The base class for list footers that hold one of three load states. setLoadMoreState stores the
 * state, lets the subclass redraw through onStateChanged, and then calls the listener when the new
 * state is LOADING. The view is its own click listener, so a tap starts loading unless loading is
 * already under way.
 */
package ptr.ptrview.recyclerview.loadmore;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Description: 加载更多底部视图的基类：保存状态，进入 LOADING 时通知监听器；
 * 在 DEFAULT 或 LOAD_FAIL 状态下点击会重新加载
 */
public abstract class BaseLoadMoreView extends FrameLayout implements View.OnClickListener {

    public enum LoadMoreState {
        DEFAULT, LOADING, LOAD_FAIL
    }

    private LoadMoreState loadMoreState = LoadMoreState.DEFAULT;
    private OnLoadMoreListener loadMoreListener;

    public BaseLoadMoreView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public LoadMoreState getLoadMoreState() {
        return loadMoreState;
    }

    /**
     * Redrawing comes before the listener call, so a listener that synchronously sets LOAD_FAIL
     * leaves the view showing that state. Setting LOADING again while already loading still calls
     * the listener.
     */
    public void setLoadMoreState(LoadMoreState state) {
        loadMoreState = state;
        onStateChanged(state);
        if (state == LoadMoreState.LOADING && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (loadMoreState != LoadMoreState.LOADING) {
            setLoadMoreState(LoadMoreState.LOADING);
        }
    }

    /**
     * 根据状态更新显示
     */
    protected abstract void onStateChanged(LoadMoreState state);
}
