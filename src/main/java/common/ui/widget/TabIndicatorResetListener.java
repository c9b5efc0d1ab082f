/*
 * When the indicator animation ends, records the target tab as the strip's selected position and
 * clears its selection offset, so the strip's fields match the finished move.
 */
package common.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TabIndicatorResetListener extends AnimatorListenerAdapter {
    final CustomTabLayout.SlidingTabStrip strip;
    final int position;

    TabIndicatorResetListener(CustomTabLayout.SlidingTabStrip tabStrip, int position) {
        super();
        this.strip  = tabStrip;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Settle on the target position with no offset
        strip.selectedPosition = position;
        strip.selectionOffset = 0;
    }
}
