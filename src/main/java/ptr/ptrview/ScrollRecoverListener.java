/*
 * Turns the end of a header recover animation into a refresh of the HFScrollView by setting its
 * refreshing flag, putting the header into LOADING and calling its refresh callback.
 */
package ptr.ptrview;

import android.view.animation.Animation;

import ptr.header.HeaderState;

/**
 * Description: 动画结束时进入刷新状态
 */
class ScrollRecoverListener implements Animation.AnimationListener {
    final HFScrollView scrollView;

    ScrollRecoverListener(HFScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The refreshing guard means a second animation end during a running refresh changes
        // nothing.
        if (!scrollView.refreshing) {
            scrollView.refreshing = true;
            if (scrollView.headerView != null) {
                scrollView.headerView.setState(HeaderState.LOADING);
                if (scrollView.pullDownRefreshListener != null) {
                    scrollView.pullDownRefreshListener.onRefresh();
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        scrollView.headerView.setState(HeaderState.LOADING);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
