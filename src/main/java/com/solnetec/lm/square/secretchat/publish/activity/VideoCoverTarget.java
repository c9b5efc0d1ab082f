/*
 * A Glide target that puts the loaded bitmap, the chosen video's frame, onto the activity's
 * publishVideoImage.
 */
package com.solnetec.lm.square.secretchat.publish.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the first frame of the chosen video as its cover.
 */
class VideoCoverTarget extends SimpleTarget<Bitmap> {
    final PublishSecretChatActivity activity;

    VideoCoverTarget(PublishSecretChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is set directly and the transition is ignored.
        activity.publishVideoImage.setImageBitmap(resource);
    }
}
