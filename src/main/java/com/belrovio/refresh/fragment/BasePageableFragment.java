/*
 * Base fragment for a paged list. A subclass supplies the adapter and the presenter and fetches a
 * page in loadPage, then reports back through onPageLoaded or onRequestError. Pull-down refresh,
 * the state view's reload action and load-more all go through requestPage. requestPage only lets a
 * request through while isLoading is clear, and the result or the error clears it again. pageIndex
 * together with the items list decides whether the full-screen LoadStateView shows a state or
 * stays at NONE. The first load starts from onActivityCreated, onResume or setUserVisibleHint
 * through tryLoad.
 */
package com.belrovio.refresh.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.R2;
import app.net.error.ApiException;
import app.net.call.CallManager;
import app.net.call.ErrorHelper;

import com.belrovio.base.BaseListFragment;
import com.belrovio.base.BasePresenter;
import com.belrovio.refresh.widget.LoadStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ptr.ptrview.HFRecyclerView;
import ptr.ptrview.TipHFRecyclerViewFl;
import ptr.ptrview.holder.PositionUtil;

import retrofit2.Call;

public abstract  class BasePageableFragment<T, P extends BasePresenter> extends BaseListFragment {

    private static final String TAG2 = "BasePageableFragment";
    private static final String SAVE_STATE_ENABLE_KEY =
            "BasePageableFragment.SAVE_STATE_ENABLE";
    private static final String SAVE_STATE_KEY =
            "BasePageableFragment.SAVE_STATE";
    /**
     * Set in onAttach by casting the context, so attaching to any context that is not a
     * FragmentActivity throws ClassCastException. Cleared again in onDetach.
     */
    public FragmentActivity host;

    /**
     * Gate shared by requestPage, handlePageResult and onRequestError. It is created once and kept
     * when the view is rebuilt.
     */
    public  AtomicBoolean isLoading;
    private View rootView = null;
    private boolean pullDownRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean stateEnabled = true;
    /**
     * When true, the first load waits for onResume instead of running in onActivityCreated.
     */
    private boolean deferLoad = false;
    /**
     * Read from the restored bundle. When true, the fragment loads even if it is not visible.
     */
    private boolean hasSavedState = false;
    private boolean emptyStateEnabled = true;
    private boolean skipReload = false;
    protected LoadStateView stateView = null;
    private TipHFRecyclerViewFl recyclerContainer = null;
    protected HFRecyclerView recyclerView = null;
    private RecyclerView.Adapter adapter = null;
    public RecyclerView.LayoutManager layoutManager = null;
    private RecyclerView.ItemDecoration itemDecoration = null;
    /**
     * This same list object is handed to the adapter in initViews and is afterwards only changed
     * in place, so the adapter always sees its current contents.
     */
    private List<T> items;
    /**
     * Index of the last page that added items, or -1 when no page has.
     */
    private int pageIndex;
    private P presenter;


    private FrameLayout pageContainer;

    private CallManager requestTracker;
    private boolean reloading = false;

    private  RecyclerReadyListener recyclerReadyListener;

    private void initViews() {

        // Must exist before createAdapter runs, because the adapter is given this list.
        items = new ArrayList<>();
        stateView = rootView.findViewById(R2.id.fragment_base_loadStateView);
        recyclerContainer = (TipHFRecyclerViewFl) rootView.findViewById(R2.id.base_list_tipHFRecyclerViewFl);
        pageContainer = rootView.findViewById(R2.id.fl_page);
        // recyclerView has to be assigned before setPullDownRefreshEnabled, which calls into it
        // without a null check.
        recyclerView = recyclerContainer.getHFRecyclerView();
        recyclerView.setBackgroundColor(getResources()
                .getColor(R2.color.app_panel_background));
        setPullDownRefreshEnabled(pullDownRefreshEnabled);
        layoutManager = createLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        adapter = createAdapter(getActivity(), items);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // The load-more listener is attached only when the subclass returned an adapter.
            setLoadMoreEnabled(loadMoreEnabled);
        }

        itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        // The state view's reload action goes to requestPage(0).
        stateView.setOnReloadListener(new PageReloadListener(this));

        if(recyclerReadyListener != null) recyclerReadyListener.onRecyclerReady(recyclerView);

        // NONE, from which tryLoad starts the first request. A view built again (a pager set up
        // anew) starts from NONE too and loads when it is shown, unless a request of the view
        // before is still in flight: isLoading is kept, so no second one starts, and that answer
        // fills the new view.
        showState(LoadStateView.LoadType.NONE, null);
        // With -1 and the freshly emptied list, isEmptyAndInitial is true, so tryLoad treats this
        // view as never loaded.
        pageIndex = -1;
        // Each view build gets a new tracker. onDestroyView cancelled the calls held by the
        // previous one.
        requestTracker = new CallManager();
        if (isLoading == null) isLoading = new AtomicBoolean(false);
    }

    // Package-visible so the load-more listener can trigger it.
    void loadNextPage() {
        // From -1 this asks for page 0. After page 2 has loaded it asks for page 3.
        requestPage(pageIndex + 1);
    }

    protected void onRefreshStart() {
    }

    protected void showEmptyState() {
            stateView.setType(LoadStateView.LoadType.EMPTY);
            // Touches pass through the empty view to what lies beneath it.
            stateView.setInterceptTouch(false);
    }

    protected void showLoadingState() {
        stateView.setType(LoadStateView.LoadType.LOADING);
    }

    protected void showNoneState() {
        stateView.setType(LoadStateView.LoadType.NONE);
    }

    public void stopRefresh() {
        if (recyclerView != null) {
            recyclerView.resetLoadMore();
        }
    }

    public void clearItems() {
        // Back to -1, so a later empty result counts as empty-and-initial.
        pageIndex = -1;
        if (items != null) {
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected abstract RecyclerView.Adapter createAdapter(Context context, List<T> items);

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    protected void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void finishLoad(boolean succArg1, boolean isHasMore) {
        // Needs initViews to have run, since recyclerView is used without a null check.
        recyclerView.finishLoading(succArg1, isHasMore);
    }

    public void requestPage(int pageNum) {
        // A request arriving while one is running is dropped, not queued. For example, a pull
        // refresh during a load-more does nothing.
        if (!isLoading.get()){
            isLoading.set(true);
            loadPage(pageNum);
        }
    }

    protected void resetRefreshState() {
        if(recyclerView != null) {
            recyclerView.setRefreshState(0);
            recyclerView.setPullDownRefreshEnable(true);
        }
    }

    protected void startRefresh() {
        try{
            if(recyclerView != null) {
                recyclerView.setRefreshState(1);
                recyclerView.setPullDownRefreshEnable(true);
                onRefreshStart();
            }

        }catch (Exception e){

        }

    }

    protected void resetList() {
        pageIndex = -1;
        // Unlike clearItems, the list is only cleared when an adapter exists. pageIndex is reset
        // either way.
        if (items != null &&
                adapter != null) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    protected void notifyItemInserted(int position) {
        if (adapter != null) {
            adapter.notifyItemInserted(position);
        }
    }

    protected void notifyItemChanged(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    protected void notifyItemRemoved(int position) {
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
            // Re-evaluates the load-more footer after the item count shrinks.
            recyclerView.updateLoadMoreState();
        }
    }

    public void showRecyclerView() {
        if (stateView != null &&
                recyclerView != null) {
            stateView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Nothing happens when stateEnabled is false. Once a page has loaded or items exist, every
     * requested state collapses to NONE, so the list stays visible; an error on page 3, for
     * example, does not cover the list.
     */
    public void showState(LoadStateView.LoadType state, String errorMsg) {
        if (stateEnabled) {
            if (isEmptyAndInitial()) {
                if (state == LoadStateView.LoadType.ERROR) {
                    showError(errorMsg);
                } else if (state == LoadStateView.LoadType.TIP) {
                    showTip(errorMsg);
                }else if (state == LoadStateView.LoadType.LOADING) {
                    showLoadingState();
                }else if (state == LoadStateView.LoadType.NONE) {
                    showNoneState();
                }else if (state == LoadStateView.LoadType.EMPTY) {
                    showEmptyState();
                }
            } else {
                showNoneState();
            }
        }
    }

    public void setStateEnabled(boolean stateEnabled) {
        this.stateEnabled = stateEnabled;
        // Disabling also hides any state being shown.
        if (stateEnabled == false) {
            showNoneState();
        }
    }

    public void setPullDownRefreshEnabled(boolean pullDownRefreshEnabled) {
        this.pullDownRefreshEnabled = pullDownRefreshEnabled;
        recyclerView.setPullDownRefreshEnable(pullDownRefreshEnabled);
        if (pullDownRefreshEnabled) {
            recyclerView.setOnPullDownRefreshListener(new PullRefreshListener(this));
        } else {
            recyclerView.setOnPullDownRefreshListener(null);
        }
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        if (loadMoreEnabled) {
            recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        } else {
            // Also marks loading finished with no more pages, so the footer stops asking.
            recyclerView.setLoadMoreEnable(false);
            finishLoad(true, false);
        }
    }


    public void showRefreshing() {

        if (pullDownRefreshEnabled && recyclerView != null) {
            recyclerView.setRefreshing(true);
        }
    }

    public void onRequestError(ApiException exception) {
        // Skipped once the tracker reports cancelled, for example after the view is torn down.
        if (isRequestFinished() == false) {

            if (ErrorHelper.isBusinessError(exception)) {
                showState(LoadStateView.LoadType.TIP, ErrorHelper.getErrorMessage(exception));
            } else {
                showState(LoadStateView.LoadType.ERROR, ErrorHelper.getErrorMessage(exception));
            }
            // On an empty first load the full-screen error or tip is enough, and load-more is
            // closed. With items already shown, the error is reported through ErrorHelper and
            // loading is marked failed with more pages still possible.
            if (isEmptyAndInitial()) {
                finishLoad(true, false);
            } else {
                ErrorHelper.showError(exception);
                finishLoad(false, true);
            }
        }
        // Cleared in every case so a retry can start.
        isLoading.set(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are built before the saved bundle is applied, because the restore touches
        // recyclerView.
        initViews();
        if (savedInstanceState != null) {
            boolean enabled = savedInstanceState.getBoolean(SAVE_STATE_ENABLE_KEY);
            recyclerView.setEnabled(enabled);
            hasSavedState = savedInstanceState.getBoolean(SAVE_STATE_KEY);
        }
        if (deferLoad == false &&
                (hasSavedState || getUserVisibleHint())) {
            tryLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (FragmentActivity) context;
        // The presenter is created on attach, before any view exists.
        presenter = createPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R2.layout.fragment_base_page, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestTracker != null) {
            // Cancels every call registered through trackRequest.
            requestTracker.cancelAll();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (host != null) {
            host = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (deferLoad &&
                (hasSavedState || getUserVisibleHint())) {
            tryLoad();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVE_STATE_ENABLE_KEY, recyclerView.isEnabled());
        // Always true, so any restored instance loads in onActivityCreated or onResume regardless
        // of visibility.
        outState.putBoolean(SAVE_STATE_KEY, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser &&
                isResumed()
                    &&  (deferLoad|items.isEmpty())) {
            tryLoad();
        }
    }

    public boolean isRequestFinished() {
        // With no tracker yet, requests count as finished.
        return requestTracker != null ?
                requestTracker.isCancelled() :
                true;
    }

    public boolean isEmptyAndInitial() {
        return pageIndex == -1 && items.size() == 0;
    }

    protected abstract void loadPage(int pageNum);

    protected void showError(String errorMsg) {
        stateView.setType(LoadStateView.LoadType.ERROR);
        stateView.setErrorTip(errorMsg);
    }

    protected void showTip(String errorMsg) {
        stateView.setType(LoadStateView.LoadType.TIP);
        stateView.setTip(R2.drawable.ic_error, errorMsg);
    }

    protected void setReloading(boolean reloading) {
        this.reloading = reloading;
    }

    public void setDeferLoad(boolean deferLoad) {
        this.deferLoad = deferLoad;
    }

    protected void tryLoad() {
            // Page 0 is requested only when the state view shows NONE or ERROR. While it shows
            // LOADING, TIP or EMPTY nothing starts. A list that already has content just shows the
            // refresh indicator.
            if (isEmptyAndInitial()) {
                if (stateView.getType() == LoadStateView.LoadType.NONE ||
                        stateView.getType() == LoadStateView.LoadType.ERROR) {
                    showState(LoadStateView.LoadType.LOADING, null);
                    requestPage(0);
                }
            } else {
                showRefreshing();
            }
    }

    public void onPageLoaded(int pageNum, int pageCount, List<T> data) {
        // Always lets an empty result show the empty state.
        handlePageResult(pageNum,pageCount,data,true);
    }

    protected void setContentBackground(@ColorInt int resid) {
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(resid);
        }
    }

    public void setHeaderBackground(int resid){
        if (recyclerView != null) {
            recyclerView.setHeaderBackgroundColor(resid);
        }
    }

    protected void setStateBackground(@ColorInt int resid) {
        if (stateView != null) {
            stateView.setBackgroudColor(resid);
        }
    }
    public  P getPresenter() {
        return presenter;
    }

    protected void scrollBy(int deltaX, int deltaY) {
            if (recyclerView != null) {
                recyclerView.smoothScrollBy(deltaX, deltaY);
            }
    }

    protected int getFirstVisibleItemPosition() {
        // One is subtracted from the layout manager's position, so layout position 5 gives 4.
        // Returns -1 when there is no view.
        return recyclerView == null ? -1 :
                PositionUtil.firstVisiblePosition(recyclerView.getLayoutManager()) -
                        1;
    }

    protected int getLastVisibleItemPosition() {
        return recyclerView == null ? -1 :
                PositionUtil.lastVisiblePosition(recyclerView.getLayoutManager()) -
                        1;
    }

    public abstract  P createPresenter();

    public FrameLayout getPageContainer() {
        return  pageContainer;
    }

    public void setRecyclerReadyListener(RecyclerReadyListener readyListener) {
        this.recyclerReadyListener=readyListener;
    }

    public interface RecyclerReadyListener{
        void onRecyclerReady(RecyclerView recyclerView);
    }
    public void setEmptyStateEnabled(boolean emptyStateEnabled) {
        this.emptyStateEnabled = emptyStateEnabled;
    }

    public void setSkipReload(boolean skipReload) {
        this.skipReload = skipReload;
    }

    public void trackRequest(String tag, Call call
    ) {
        // Ignored before initViews, when no tracker exists.
        if (requestTracker != null) {
            requestTracker.put(tag, call);
        }
    }

    public void handlePageResult(int pageIndex, int totalPages, List<T> newItems,
                                 boolean shouldUpdateEmptyTip) {
        // With load-more disabled the whole result is dropped, including the reset of isLoading
        // below.
        if (loadMoreEnabled == false) {
            return;
        }
        if (pageIndex == 0) {
            // Page 0 replaces the list and resets this.pageIndex to -1 before the new items
            // arrive. The parameter pageIndex shadows the field.
            clearItems();
        }
        if (isRequestFinished() == false) {
            showState(LoadStateView.LoadType.NONE, null);
            // Has-more is pageIndex < totalPages - 1. With 3 pages, page 1 gives 1 < 2, so more
            // follow; page 2 gives 2 < 2, so loading stops.
            finishLoad(true, pageIndex < totalPages - 1);
        }
        if (newItems != null &&
                newItems.size() > 0) {
            addItems(newItems, pageIndex == 0);
            // Only a page that brought items advances the field, so an empty page is requested
            // again next time.
            this.pageIndex = pageIndex;
        } else {
                if (shouldUpdateEmptyTip) {
                        // An empty page 0 leaves pageIndex at -1 with no items, which shows EMPTY.
                        // An empty later page shows NONE.
                        showEmptyIfNeeded();
                } else {
                    showNoneState();
                }
        }
        isLoading.set(false);
    }

    public void addItems(List<T> items, boolean isFirst) {
        if (items != null) {
            if (isFirst) {
                // Clears again here, so addItems with isFirst works on its own without
                // handlePageResult.
                this.items.clear();
            }
            for (T item : items) {
                addItem(item, false);
            }
        }
        if (adapter != null) {
            // One notifyDataSetChanged after the loop, since addItem is told not to notify.
            adapter.notifyDataSetChanged();
        }
    }

    public void addItem(T item, boolean shouldUpdateView) {
        if (item != null) {
                // Duplicates by equals are skipped. contains scans the whole list for each added
                // item.
                if (items.contains(item)) {
                    return;
                }
            items.add(item);
            if (shouldUpdateView &&
                    adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void showEmptyIfNeeded() {
            // Does nothing unless both stateEnabled and emptyStateEnabled are true.
            if (stateEnabled && emptyStateEnabled) {
                    if (isEmptyAndInitial()) {
                      showEmptyState();
                    } else {
                        showNoneState();
                    }
            }
    }
    public boolean isRefreshing() {
        // Returns recyclerView.isAtTop(), or false before the view exists.
        return recyclerView != null && recyclerView.isAtTop();
    }

    public List<T> getItems() {
        // Before initViews this returns a new empty list that is not kept, so adding to it changes
        // nothing.
        return items==null?new ArrayList<T>():items;
    }
}
