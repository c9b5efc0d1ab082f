/*
 * Turns the end of a header recover animation into a refresh of the HFRecyclerView: its refreshing
 * flag is set, its header shows LOADING, and its refresh callback fires.
 */
package ptr.ptrview;

import android.view.animation.Animation;

import ptr.header.HeaderState;

/**
 * Description: 动画结束时进入刷新状态
 */
class RecyclerRecoverListener implements Animation.AnimationListener {
    final HFRecyclerView recyclerView;

    RecyclerRecoverListener(HFRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // onRefresh fires only while no refresh is in progress, so a repeated animation end cannot
        // start a second refresh.
        if (!recyclerView.refreshing) {
            recyclerView.refreshing = true;
            if (recyclerView.headerView != null) {
                recyclerView.headerView.setState(HeaderState.LOADING);
                // The callback fires only when a header exists.
                if (recyclerView.pullDownRefreshListener != null) {
                    recyclerView.pullDownRefreshListener.onRefresh();
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        recyclerView.headerView.setState(HeaderState.LOADING);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
