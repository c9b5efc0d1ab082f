/*
 * Runs after the tip's display time and picks how to hide the bar, depending on whether item 0 is
 * on screen.
 */
package ptr.ptrview;

import android.view.View;

import ptr.ptrview.holder.LayoutManagerUtils;

/**
 * Description: 消息条延时隐藏任务
 */
class TipHideRunnable implements Runnable {
    final TipHFRecyclerViewFl tipView;

    TipHideRunnable(TipHFRecyclerViewFl tipView) {
        this.tipView = tipView;
    }

    @Override
    public void run() {
        int visiblePosition = LayoutManagerUtils.findFirstVisiblePosition(tipView.recyclerView.getLayoutManager());
        // At the top, the collapse animation's listener later calls the callback; anywhere else
        // the bar vanishes at once and the callback runs here.
        if (visiblePosition == 0) {
            tipView.tipLayout.clearAnimation();
            tipView.tipLayout.startAnimation(tipView.collapseAnimation);
        } else {
            tipView.tipLayout.setVisibility(View.INVISIBLE);
            if (tipView.completeListener != null) {
                tipView.completeListener.onComplete();
            }
        }
    }
}
