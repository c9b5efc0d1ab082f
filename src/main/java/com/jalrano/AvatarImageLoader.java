/*
 * Loads an avatar with Glide into an ImageView as a bitmap, choosing between two circular targets
 * by showFrame. Each request uses a CachedGlideUrl built from the URL and user id and is tied to
 * the given context. Null contexts are skipped. On API 17 and above, destroyed activities are also
 * skipped instead of being handed to Glide.with.
 */
package com.jalrano;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import app.image.CachedGlideUrl;

public class AvatarImageLoader {

    public static void load(Context context, String url, String userId, ImageView imageView, boolean showFrame, int frameColor) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            // Activity.isDestroyed exists only from API 17, so on older versions the load goes
            // ahead without that check.
            if (Build.VERSION.SDK_INT >= 17) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }

                if (showFrame) {
                    loadFramed(context, url, userId, imageView, frameColor);
                } else {
                    loadPlain(context, url, userId, imageView);
                }
            } else {
                if (showFrame) {
                    loadFramed(context, url, userId, imageView, frameColor);
                } else {
                    loadPlain(context, url, userId, imageView);
                }
            }
        } else {
            if (showFrame) {
                loadFramed(context, url, userId, imageView, frameColor);
            } else {
                loadPlain(context, url, userId, imageView);
            }
        }
    }

    private static void loadPlain(Context context, String url, String userId, ImageView imageView) {
        // Loads as a bitmap so the target can wrap it in a circular drawable; the same ImageView
        // is passed as both the target view and the view that receives the drawable.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(new CachedGlideUrl(url, userId))
                .into(new CircleAvatarTarget(imageView, context, imageView));
    }

    private static void loadFramed(Context context, String url, String userId, ImageView imageView, int frameColor) {
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(new CachedGlideUrl(url, userId))
                .into(new FrameAvatarTarget(imageView, context, imageView));
    }

}
