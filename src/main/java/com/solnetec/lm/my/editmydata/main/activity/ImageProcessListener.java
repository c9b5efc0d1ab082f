/*
 * Glide target that receives the decoded photo and starts its upload. The bitmap supplies only its
 * height and width. The file itself is uploaded from item's path into the slot named by the
 * activity's pickTarget, along with the user's current image list.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.permission.UserPrefs;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnetec.lm.sticker.PhotoItem;
import com.solnetec.lm.util.UploadPaths;

/**
 * Once the processed photo is decoded, its size is known: it is uploaded into slot pickTarget.
 */
class ImageProcessListener extends CustomTarget<Bitmap> {
    final EditMyDataActivity activity;
    final PhotoItem item;

    ImageProcessListener(EditMyDataActivity activity, PhotoItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The remote name is built from the profile upload directory, the user's lmId folder and
        // "lm" followed by the current millisecond count, which makes repeated uploads produce
        // different names.
        String pic = UploadPaths.prodProfileDir + UserPrefs.getString2(UserPrefs.lmId, "") + "/lm" + System.currentTimeMillis() + ".jpg";
        // pickTarget is read when decoding finishes, so it must still name the slot chosen when
        // this load began.
        activity.getPresenter().uploadImage(activity.pickTarget, pic, item.getPath(), resource.getHeight(), resource.getWidth(),
                activity.userDetail.getImages());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
