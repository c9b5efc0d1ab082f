/*
 * Collapses the tip bar upward while pulling the list's pull-down view by whatever part of the bar
 * height remains.
 */
package ptr.ptrview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;


/**
 * Description: 消息条消失动画
 */
class TipCollapseAnimation extends Animation {
    final TipHFRecyclerViewFl tipView;

    TipCollapseAnimation(TipHFRecyclerViewFl tipView) {
        this.tipView = tipView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For a 100 px bar at interpolatedTime 0.3, h is 30 and the pull-down view is pulled to
        // 70.
        int h = (int) (tipView.tipLayout.getHeight() * interpolatedTime);
        tipView.recyclerView.getPullDownView().onPull(tipView.tipLayout.getHeight() - h, true);
        // This frame uses the offset saved on the previous frame, so the bar's translation trails
        // the pull by one frame.
        tipView.tipLayout.setTranslationY((float) tipView.translationOffset);
        tipView.translationOffset = -h;
    }
}
