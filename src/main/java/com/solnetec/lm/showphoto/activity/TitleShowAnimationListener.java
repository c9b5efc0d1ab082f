/*
 * Makes the title bar visible as the show animation begins, so the animation is actually seen from
 * its first frame.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;
import android.view.animation.Animation;

class TitleShowAnimationListener implements Animation.AnimationListener {

    final ShowPhotosActivity activity;

    TitleShowAnimationListener(ShowPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.mTitleView.setVisibility(View.VISIBLE);
        // The selection bar is shown only in mode 87, mirroring the hide listener.
        if (activity.mode == 87) {
            activity.mSelectRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
