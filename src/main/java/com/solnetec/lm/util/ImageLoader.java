/*
 * Glide entry points that load a URL into an ImageView; they differ in cropping, target and
 * transformation. The methods that take lmId wrap the url in CachedGlideUrl and center-crop. Some
 * of them decode to a bitmap so that a custom target can wrap the result in a circular or rounded
 * drawable, or so that a blur transformation can be applied. The variants that check the context
 * pick the Glide.with overload matching the context's type, which ties the request to that
 * activity's lifecycle.
 */
package com.solnetec.lm.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.image.BlurTransformation;
import app.image.CachedGlideUrl;

public class ImageLoader {

    /**
     * There is no null check here, unlike the next two methods, and Glide's default options apply.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * A null context returns without touching the view. FragmentActivity is tested before Activity
     * because it is a subclass, so the more specific overload is chosen.
     */
    public static void loadImageCentered(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            Glide.with((FragmentActivity) context)
                    .load(url)
                    .apply(new RequestOptions().centerCrop())
                    .into(imageView);
        } else if (context instanceof Activity) {
            Glide.with((Activity) context)
                    .load(url)
                    .apply(new RequestOptions().centerCrop())
                    .into(imageView);
        } else {
            // Any other context, such as the application context, is not tied to an activity's
            // lifecycle.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().centerCrop())
                    .into(imageView);
        }
    }

    /**
     * Uses the same context dispatch as loadImageCentered but keeps Glide's default scaling.
     */
    public static void loadImageDirect(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            Glide.with((FragmentActivity) context).load(url).into(imageView);
        } else if (context instanceof Activity) {
            Glide.with((Activity) context).load(url).into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }

    public static void loadImageWithFallback(Context context, String lmId, String url, ImageView imageView) {
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .load(new CachedGlideUrl(url, lmId))
                .centerCrop();
        builder.into(imageView);
    }

    /**
     * The same load as loadImageWithFallback: lmId is the cache key, url the source.
     */
    public static void load(Context context, String lmId, String url, ImageView imageView) {
        loadImageWithFallback(context, lmId, url, imageView);
    }

    /**
     * Returns early on a null or empty lmId. The transformed resource is cached on disk and the
     * fade animation is skipped, so the blurred bitmap appears at once. radius and quality are
     * passed straight to BlurTransformation.
     */
    public static void loadTransformedImage(Context context, String lmId, String url, int radius,
                                            int quality, ImageView imageView) {
        if (TextUtils.isEmpty(lmId)) {
            return;
        }
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load((Object) new CachedGlideUrl(url, lmId))
                .centerCrop();
        builder = (RequestBuilder) ((RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .dontAnimate();
        builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, quality)))
                .into(imageView);
    }

    /**
     * The target's setResource shows the bitmap as a circular RoundedBitmapDrawable. The same view
     * is passed twice because the target keeps its own reference for setting the drawable.
     */
    public static void loadImageIntoCallbackTarget(Context context, String lmId, String url, ImageView imageView) {
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load((Object) new CachedGlideUrl(url, lmId))
                .centerCrop();
        builder.into(new RoundedImageTarget(imageView, context, imageView));
    }

    public static void loadBlurredImage(Context context, String lmId, String url, ImageView imageView) {
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load((Object) new CachedGlideUrl(url, lmId))
                .centerCrop();
        // The blur parameters are fixed at 20 and 8, whereas loadTransformedImage lets the caller
        // choose them.
        builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 8)))
                .into(imageView);
    }

    /**
     * cornerRadius is in dp; RoundedCornerTarget converts it to pixels when the bitmap arrives.
     */
    public static void loadRoundedCornerImage(Context context, String lmId, String url, ImageView imageView, float cornerRadius) {
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load((Object) new CachedGlideUrl(url, lmId))
                .centerCrop();
        builder.into(new RoundedCornerTarget(imageView, context, cornerRadius, imageView));
    }


}
