/*
 * Receives the bitmap that PublishPreviewFragment.loadPreview asks Glide to decode, then points
 * the fragment's selected media at the photo item's image path and shows the bitmap in the preview
 * view.
 */
package com.solnetec.lm.square.dynamic.publishpreview.fragment;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnetec.lm.sticker.PhotoItem;

class PreviewImageTarget extends SimpleTarget<Bitmap> {
    final PublishPreviewFragment fragment;
    final PhotoItem photoItem;

    PreviewImageTarget(PublishPreviewFragment fragment, PhotoItem photoItem) {
        this.fragment = fragment;
        this.photoItem = photoItem;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The path changes only once the bitmap has loaded, so the path that a later confirm click
        // sends on matches the image on screen.
        fragment.selectedMedia.setPath(photoItem.getImagePath());
        fragment.defaultZpv.setImageBitmap(resource);
    }
}
