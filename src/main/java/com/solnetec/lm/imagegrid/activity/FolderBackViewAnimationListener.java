/*
 * Animation callbacks that show the folder list as an animation starts and show the backdrop view
 * once it ends. Both act on views held by the chooser activity.
 */
package com.solnetec.lm.imagegrid.activity;

import android.view.View;
import android.view.animation.Animation;

class FolderBackViewAnimationListener implements Animation.AnimationListener {

    final ChooseImageActivity activity;

    FolderBackViewAnimationListener(ChooseImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Each view is null-checked first, so a null field is skipped rather than dereferenced.
        if (activity.mChooseImageFolderLv != null) activity.mChooseImageFolderLv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.mChooseImageFolderBackView != null) activity.mChooseImageFolderBackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
