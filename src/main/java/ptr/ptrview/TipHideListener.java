/*
 * Listens to the tip bar's slide-in animation and, when it ends, pulls the list's pull-down view
 * by the bar's full height with onPull's flag false.
 */
package ptr.ptrview;

import android.view.animation.Animation;

/**
 * Description: 消息条滑动动画播放监听
 */
class TipHideListener implements Animation.AnimationListener {
    final TipHFRecyclerViewFl tipView;

    TipHideListener(TipHFRecyclerViewFl tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        tipView.recyclerView.getPullDownView().onPull(tipView.tipLayout.getHeight(), false);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
