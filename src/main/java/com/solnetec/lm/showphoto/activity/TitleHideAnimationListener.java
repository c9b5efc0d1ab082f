/*
 * Completes hiding the title bar once the hide animation ends, so the bar stays visible while it
 * animates out.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;
import android.view.animation.Animation;

class TitleHideAnimationListener implements Animation.AnimationListener {

    final ShowPhotosActivity activity;

    TitleHideAnimationListener(ShowPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set to INVISIBLE rather than GONE, so the layout keeps the bar's space while it is
        // hidden.
        activity.mTitleView.setVisibility(View.INVISIBLE);
        // Only in mode 87 is the selection bar hidden together with the title, matching the show
        // listener.
        if (activity.mode == 87) {
            activity.mSelectRl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
