/*
 * RecyclerView with a pull-down refresh header and a load-more footer, both held by a
 * HeaderFooterAdapter that wraps the caller's adapter. Touch moves go through handleMove and
 * onMove, which resize the header at half the finger distance. On release, smoothScrollHeader
 * starts a Scroller that computeScroll plays back into the header; landing on the refresh distance
 * shows LOADING and calls the refresh listener. finishLoading ends either kind of load and decides
 * whether the footer stays.
 */
package ptr.ptrview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ptr.header.BaseHeaderView;
import ptr.header.HeaderState;
import ptr.header.OnRefreshListener;
import ptr.header.SimpleHeaderView;
import ptr.ptrview.holder.HeaderFooterAdapter;
import ptr.ptrview.holder.LayoutManagerHelper;
import ptr.ptrview.holder.PullDownHost;
import ptr.ptrview.holder.RecyclerViewAttacher;
import ptr.ptrview.recyclerview.loadmore.BaseLoadMoreView;
import ptr.ptrview.recyclerview.loadmore.LoadMoreView;
import ptr.ptrview.recyclerview.loadmore.OnLoadMoreListener;

/**
 * 支持添加头布局的RecyclerView，额外实现了滚动加载，下拉刷新
 * 使用HeaderFooterAdapter包装用户Adapter实现功能
 * Use HeaderFooterAdapter
 */
public class HFRecyclerView extends RecyclerView implements PullDownHost {
    private static final String TAG = "ptr.ptrview.HFRecyclerView";

    /**
     * Called from computeScroll when a settle lands on the refresh distance and no refresh is
     * running yet.
     */
    OnRefreshListener pullDownRefreshListener;
    /**
     * Receives the header's bottom edge during finger moves and Scroller steps.
     */
    private OnPullDownListener pullDownListener;

    private RecyclerViewAttacher attacher;
    private HeaderFooterAdapter adapter;

    /**
     * 滚动加载相关
     */
    private LoadMoreView loadMoreView;

    /**
     * 下拉刷新相关
     */
    private HeaderRecoverAnimation recoverAnimation;
    /**
     * Drives the header settle; its y value is the header height, not a scroll offset.
     */
    private Scroller scroller;
    BaseHeaderView headerView;

    /**
     * -1 means no DOWN position has been recorded, so the first MOVE only records the position.
     */
    private float lastY = -1;                          //最后一次触摸的高度
    /**
     * True while header movement consumes the gesture, which keeps the list itself from scrolling.
     */
    private boolean touchHandled;
    private boolean pullDownEnabled = true;          //是否支持下拉刷新
    private boolean loadMoreEnabled = true;           //是否支持加载分页
    /**
     * Set in computeScroll when a settle lands on the refresh distance, cleared by
     * setRefreshing(false).
     */
    boolean refreshing;

    public HFRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public HFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HFRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void addLoadMoreView() {
        // The footer is added at most once, and never while load-more is disabled.
        if (isLoadMoreEnabled() && adapter.getFooterView() == null) {
            adapter.setFooterView(loadMoreView);
        }
    }

    private void initRecoverAnimation() {
        recoverAnimation = new HeaderRecoverAnimation(headerView);
        recoverAnimation.setDuration(600);
        recoverAnimation.setAnimationListener(new RecyclerRecoverListener(this));
    }

    /**
     * 重置BottomView
     */
    public void resetLoadMore() {
        // Removing the footer makes hasMore report false until addLoadMoreView adds it again.
        if (adapter.getFooterView() != null) {
            adapter.setFooterView(null);
        }
        loadMoreView.setLoadMoreState(BaseLoadMoreView.LoadMoreState.DEFAULT);
    }

    public BaseHeaderView getPullDownView() {
        return headerView;
    }

    public boolean isPullDownEnabled() {
        return pullDownEnabled;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * 还有下一页：底部视图还在（finishLoading 没有更多时会移除它）
     */
    @Override
    public boolean hasMore() {
        return adapter.getFooterView() != null;
    }

    @Override
    public boolean isLoading() {
        return isRefreshing() || isLoadingMore();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 是否正在加载更多
     * Is Loading more
     *
     * @return if the RecyclerView is doing loading more behavior
     */
    public boolean isLoadingMore() {
        return loadMoreView.getLoadMoreState() == BaseLoadMoreView.LoadMoreState.LOADING;
    }

    public boolean isAtTop() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        // Position 0 is the header, so the list counts as at the top whenever the header's item
        // view is laid out, even if it is only partly on screen.
        if (layoutManager.findViewByPosition(0) != null) {
            return true;
        }
        return false;
    }

    /**
     * PullDown
     */
    private void onMove(float delta) {
        if (null != headerView && isPullDownEnabled()) {
            // Half resistance: a 40 px finger move on a 100 px header asks for 120 px, and onPull
            // then applies its own clamp.
            int height = (int) (delta / 2f) + headerView.getVisibleHeight();
            headerView.onPull(height, refreshing);
        }
    }

    private void onRelease() {
        // At or past the refresh distance the header opens to exactly that height, otherwise it
        // closes; e.g. with distance 60, a visible 75 gives target 60 and a visible 40 gives 0.
        if (isPullDownEnabled() && headerView.getVisibleHeight() > 0) {
            int target = 0;
            if (headerView.getVisibleHeight() >= headerView.getRefreshDistance()) {
                target = (int) headerView.getRefreshDistance();
            }
            smoothScrollHeader(target);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame pushes the Scroller height with refresh set to true, so the header keeps its
        // state text while it settles.
        if (scroller.computeScrollOffset()) {
            if (headerView != null) {
                headerView.onPull(scroller.getCurrY(), true);
                int currY = scroller.getCurrY();
                // Both checks mean the scroll ended exactly on the refresh height; the refreshing
                // flag keeps onRefresh from firing twice for one refresh.
                if (currY == (int) headerView.getRefreshDistance() && currY == scroller.getFinalY()) {
                    headerView.setState(HeaderState.LOADING);
                    if (pullDownRefreshListener != null && !isRefreshing()) {
                        refreshing = true;
                        pullDownRefreshListener.onRefresh();
                    }
                }
            }
            if (pullDownListener != null) {
                pullDownListener.onPull(headerView.getBottom());
            }
            // Requests another frame until computeScrollOffset reports the scroll finished.
            postInvalidate();
        }
        super.computeScroll();
    }

    private boolean handleMove(float delta) {
        // A new finger move takes over from any running settle animation.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        boolean handle = true;
        // A positive delta is the finger moving down.
        if (delta > 0) {
            if (isPullDownEnabled() && isAtTop()) {
                onMove(delta);
            } else {
                handle = false;
            }
        } else {
            // Upward moves shrink the header only while it is showing and no refresh runs, so a
            // refreshing header keeps its height while the list scrolls.
            if (isPullDownEnabled() && isAtTop() && !isRefreshing() && headerView.getVisibleHeight() > 0) {
                onMove(delta);
            } else {
                handle = false;
            }
        }
        if (pullDownListener != null) {
            pullDownListener.onPull(headerView.getBottom());
        }
        return handle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY >= 0) {
                    float delta = ev.getRawY() - lastY;
                    lastY = ev.getRawY();
                    touchHandled = handleMove(delta);
                } else {
                    lastY = ev.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both settle the header, so an interrupted gesture does not leave
                // it half open.
                onRelease();
                lastY = -1;
                touchHandled = false;
                break;
            default:
                break;
        }
        // Short-circuit: when the header handled the move, RecyclerView's own onTouchEvent is not
        // called for it.
        return touchHandled || super.onTouchEvent(ev);
    }

    @Override
    public void onLoadMore() {
        // Repeat calls while already LOADING leave the state untouched.
        if (!isLoadingMore()) {
            loadMoreView.setLoadMoreState(BaseLoadMoreView.LoadMoreState.LOADING);
        }
    }

    public void finishLoading(boolean success, boolean hasMore) {
        // Ending a refresh starts the header collapse through setRefreshing(false) before the
        // result state is shown in the header.
        if (isRefreshing()) {
            loadMoreView.setClickable(true);
            setRefreshing(false);
            headerView.setState(success ? HeaderState.SUCCESS : HeaderState.FAIL);
        }
        // Success with more pages keeps a footer in DEFAULT, success without more removes it, and
        // failure keeps a footer showing LOAD_FAIL.
        if (success) {
            if (hasMore) {
                addLoadMoreView();
                loadMoreView.setLoadMoreState(BaseLoadMoreView.LoadMoreState.DEFAULT);
            } else {
                resetLoadMore();
            }

        } else {
            addLoadMoreView();
            loadMoreView.setLoadMoreState(BaseLoadMoreView.LoadMoreState.LOAD_FAIL);
        }
    }

    private void init(Context context) {
        // The wrapper adapter is installed only here; later setAdapter calls just swap its inner
        // adapter.
        adapter = new HeaderFooterAdapter();
        super.setAdapter(adapter);
        super.setHasFixedSize(true);
        scroller = new Scroller(context, new DecelerateInterpolator());
        // recoverAnimation is still null at this point, so setHeaderView skips
        // initRecoverAnimation and the call at the end builds it once.
        setHeaderView(new SimpleHeaderView(context));
        loadMoreView = new LoadMoreView(getContext());
        loadMoreView.setTag("RecyclerViewConstants.TAG_INVALID_DECORATION");
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        attacher = new RecyclerViewAttacher();
        attacher.setLoadMoreListener(this);
        addOnScrollListener(attacher);

        initRecoverAnimation();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.setInnerAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Grid layouts get a span lookup; staggered grids mark the header, and the footer when
        // load-more is enabled, as full span.
        if (layout instanceof GridLayoutManager) {
            LayoutManagerHelper.applySpanSizeLookup(adapter, layout);
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            LayoutManagerHelper.setFullSpan(headerView);
            if (isLoadMoreEnabled()) {
                LayoutManagerHelper.setFullSpan(loadMoreView);
            }
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        loadMoreView.setOnLoadMoreListener(loadMoreListener);
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        pullDownListener = listener;
    }

    public void setOnPullDownRefreshListener(OnRefreshListener listener) {
        pullDownRefreshListener = listener;
    }

    public void setPullDownRefreshEnable(boolean enable) {
        pullDownEnabled = enable;
    }

    public void setHeaderBackgroundColor(int color) {
        if (headerView != null && headerView instanceof SimpleHeaderView) {
            ((SimpleHeaderView) headerView).setHeaderBackgroundColor(color);
        }
    }

    public void setHeaderView(BaseHeaderView pullDownView) {
        if (pullDownView == null) {
            return;
        }
        headerView = pullDownView;
        // Same tag string that init puts on loadMoreView.
        headerView.setTag("RecyclerViewConstants.TAG_INVALID_DECORATION");
        if (this.adapter != null) {
            this.adapter.setHeaderView(headerView);
        }
        // Rebuilt so the recover animation targets the new header; this is skipped during init,
        // before the animation exists.
        if (recoverAnimation != null) {
            initRecoverAnimation();
        }
    }

    public void setRefreshing(boolean refreshing) {
        // A call with the current value does nothing.
        if (this.refreshing != refreshing) {
            if (refreshing) {
                // Starting a refresh scrolls to position 0 and plays the recover animation on the
                // header; the refreshing flag itself is not set here.
                headerView.clearAnimation();
                scrollToPosition(0);
                recoverAnimation.setListener(pullDownListener);
                headerView.startAnimation(recoverAnimation);
            } else {
                // Cleared before smoothScrollHeader, which would otherwise aim for the refresh
                // distance instead of 0.
                this.refreshing = refreshing;
                if (headerView.getVisibleHeight() > 0) {
                    smoothScrollHeader(0);
                }
            }
        }
    }

    /**
     * 1 开始刷新，其他值结束刷新
     */
    public void setRefreshState(int state) {
        setRefreshing(state == 1);
    }

    /**
     * 删除条目后调用：列表已没有内容时移除加载更多视图
     */
    public void updateLoadMoreState() {
        int count = adapter.getItemCount();
        // Header and footer are excluded; e.g. 2 items with both present leave 0, so the footer is
        // removed.
        if (adapter.getHeaderView() != null) count--;
        if (adapter.getFooterView() != null) count--;
        if (count <= 0) {
            resetLoadMore();
        }
    }

    private void smoothScrollHeader(float distance) {
        if (null == headerView) {
            return;
        }
        int currH = headerView.getVisibleHeight();
        // While refreshing, any requested target is replaced by the refresh distance; e.g.
        // distance 60 and a current 90 give a delta of -30, played over 350 ms.
        int dis = refreshing ? (int) headerView.getRefreshDistance() : (int) distance;
        int delta = dis - currH;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scroller.startScroll(0, currH, 0, delta, 350);
        invalidate();
    }

    /**
     * ViewHolder whose position helpers subtract one for the header at adapter position 0.
     */
    public static abstract class PositionedViewHolder extends ViewHolder {

        public PositionedViewHolder(View itemView) {
            super(itemView);
        }

        public final int getHeaderAdjustedPosition() {
            // e.g. adapter position 3 is position 2 in the caller's adapter.
            return getAdapterPosition() - 1;
        }

        /**
         * @deprecated Use {@link PositionedViewHolder#getHeaderAdjustedPosition()} or
         * {@link PositionedViewHolder#getOldAdjustedPosition()}.
         */
        @Deprecated
        public final int getDeprecatedAdjustedPosition() {
            return getPosition() - 1;
        }

        public final int getOldAdjustedPosition() {
            return getOldPosition() - 1;
        }

    }

    public interface OnPullDownListener {
        /**
         * The value passed is the header view's bottom edge in pixels.
         */
        void onPull(float currentHeight);
    }
}
