/*
 * Drives each frame of the avatar-roll animation. The animated integer becomes the row's leftward
 * offset, the incoming avatar fades in while the outgoing one fades out, and a new layout pass
 * then applies the offset.
 */
package com.jalrano;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final JalraNo owner;
    final ImageView newAvatar;
    final View oldAvatar;


    AlphaUpdateListener(JalraNo owner, ImageView newAvatar, View oldAvatar) {
        this.owner = owner;
        this.newAvatar = newAvatar;
        this.oldAvatar = oldAvatar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.offset = (Integer) animation.getAnimatedValue();
        long duration = animation.getDuration();
        long currentDuration = animation.getCurrentPlayTime();
        // Fraction of the run elapsed; with JalraNo's 1000 ms duration, 250 ms gives 0.25, putting
        // the new avatar at alpha 0.25 and the old one at 0.75.
        float percent = currentDuration / (float) duration;
        newAvatar.setAlpha(percent);
        oldAvatar.setAlpha(1 - percent);
        owner.requestLayout();

    }
}
