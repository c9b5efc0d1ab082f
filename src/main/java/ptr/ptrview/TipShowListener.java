/*
 * Listens to the tip bar's collapse animation: at the start the pull-down view is pulled by the
 * whole bar height, and at the end the completion callback runs and the bar is hidden.
 */
package ptr.ptrview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Description: 消息条消失动画播放监听
 */
class TipShowListener implements Animation.AnimationListener {
    final TipHFRecyclerViewFl tipView;

    TipShowListener(TipHFRecyclerViewFl tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (tipView.completeListener != null) {
            tipView.completeListener.onComplete();
        }
        tipView.tipLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Sets the starting pull, which the collapse frames then shrink toward zero.
        tipView.recyclerView.getPullDownView().onPull(tipView.tipLayout.getHeight(), false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
