/*
 * Wraps the avatar-roll animation in the owning row's start and end callbacks. When the animation
 * ends, it clears the offset, restores every child's alpha and removes the outgoing avatar.
 */
package com.jalrano;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AvatarAnimatorListener extends AnimatorListenerAdapter {
    final JalraNo owner;

    AvatarAnimatorListener(JalraNo owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Every child's alpha is restored because the fade may stop part way: cancelling a running
        // animator also triggers this end callback.
        owner.offset = 0;
        int childCount = owner.getChildCount();
        for (int i = 0; i < childCount; i++) {
            owner.getChildAt(i).setAlpha(1);
        }
        // Removes the avatar that onLayout places leftmost, which is index 0 in lastComplete order
        // and the last index otherwise.
        if (owner.lastComplete) {
            owner.removeViewAt(0);
        } else {
            owner.removeViewAt(childCount - 1);
        }
        if (owner.animationCallback != null) {
            owner.animationCallback.onEnd();
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (owner.animationCallback != null) {
            owner.animationCallback.onStart();
        }

    }
}
