/*
 * Adapts PhotoSelectUtil to a screen-side Callback: the intent to launch and the chosen image
 * paths are handed straight on to that callback.
 */
package com.solnetec.lm.util;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * PhotoSelectUtil for screens that implement ImagePicker.Callback (the secret chat publisher).
 */
public class ImagePicker extends PhotoSelectUtil {

    public interface Callback {
        void launchForResult(Intent intent, int requestCode);

        void onImagesChosen(List<String> imagePaths);
    }

    public ImagePicker(Activity context, final Callback callback) {
        // The anonymous listener keeps the callback, so the screen must stay alive while a pick is
        // running.
        super(context, new PhotoResultListener() {
            @Override
            public void launchIntent(Intent intent, int requestCode) {
                callback.launchForResult(intent, requestCode);
            }

            @Override
            public void onImagesSelected(List<String> paths) {
                callback.onImagesChosen(paths);
            }
        });
    }
}
