/*
 * Animation callbacks that mirror the backdrop listener: the backdrop view is set GONE when the
 * animation starts, and the folder list is set INVISIBLE when it ends.
 */
package com.solnetec.lm.imagegrid.activity;

import android.view.View;
import android.view.animation.Animation;

class FolderListViewAnimationListener implements Animation.AnimationListener {

    final ChooseImageActivity activity;

    FolderListViewAnimationListener(ChooseImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (activity.mChooseImageFolderBackView != null) activity.mChooseImageFolderBackView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the list's layout space, unlike the GONE used for the backdrop.
        if (activity.mChooseImageFolderLv != null) activity.mChooseImageFolderLv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
