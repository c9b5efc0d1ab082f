/*
 * Slides the tip bar in from above by moving its translation from minus its height to zero.
 */
package ptr.ptrview;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Description: 消息条从列表顶部滑入的动画
 */
class TipSlideAnimation extends Animation {
    final TipHFRecyclerViewFl tipView;

    TipSlideAnimation(TipHFRecyclerViewFl tipView) {
        this.tipView = tipView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For a 100 px bar at interpolatedTime 0.4, h is 40 and translationY is -60.
        float h = interpolatedTime * tipView.tipLayout.getHeight();
        tipView.tipLayout.setTranslationY(-tipView.tipLayout.getHeight() + h);
    }
}
