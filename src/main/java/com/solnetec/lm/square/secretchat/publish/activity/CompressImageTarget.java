/*
 * A Glide target for one chosen picture: once the bitmap has loaded it is written to the cache,
 * and the saved copy is added to the activity's image adapter.
 */
package com.solnetec.lm.square.secretchat.publish.activity;

import android.graphics.Bitmap;

import com.belrovio.net.bean.PictureInfo;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnetec.lm.util.MediaHelper;

/**
 * Saves one chosen picture, as loaded, to the cache and adds the copy to the image grid.
 */
class CompressImageTarget extends SimpleTarget<Bitmap> {
    final PublishSecretChatActivity activity;
    final String originalPath;

    CompressImageTarget(PublishSecretChatActivity activity, String originalPath) {
        this.activity = activity;
        this.originalPath = originalPath;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The file name is built from the current time in milliseconds, and the PictureInfo
        // returned for the saved copy is what goes into the grid.
        PictureInfo info = MediaHelper.getInstance().saveBitmapToCache(resource, "/lm" + System.currentTimeMillis());
        activity.imageAdapter.addImage(info);
    }
}
