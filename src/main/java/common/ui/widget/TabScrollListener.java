/*
 * Scrolls the tab layout horizontally to each animated value, which must be an Integer, and keeps
 * the vertical scroll at 0.
 */
package common.ui.widget;

import android.animation.ValueAnimator;

class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {

    final CustomTabLayout layout;

    TabScrollListener(CustomTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        layout.scrollTo((Integer) animator.getAnimatedValue(), 0);
    }
}
