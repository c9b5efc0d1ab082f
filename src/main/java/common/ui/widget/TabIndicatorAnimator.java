/*
 * Animation listener that slides the tab strip's indicator: each frame moves both edges linearly
 * from their start to their end positions by the animated fraction, rounding each offset to whole
 * pixels. For example, a left edge moving from 100 to 200 sits at 150 when the fraction is 0.5.
 */
package common.ui.widget;

import android.animation.ValueAnimator;

class TabIndicatorAnimator implements ValueAnimator.AnimatorUpdateListener {

    final CustomTabLayout.SlidingTabStrip strip;

    final int startLeft;
    final int endLeft;
    final int startRight;
    final int endRight;

    TabIndicatorAnimator(CustomTabLayout.SlidingTabStrip tabStrip,
                         int startLeft,int endLeft,int startRight,int endRight) {
        this.strip = tabStrip;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float fraction = animator.getAnimatedFraction();
        strip.setIndicatorPosition(startLeft + Math.round(fraction * (endLeft - startLeft)),
                startRight + Math.round(fraction * (endRight - startRight)));
    }
}
