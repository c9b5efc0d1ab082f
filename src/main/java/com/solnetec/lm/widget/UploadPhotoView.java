/*
 * Stacks a full-size picture view and a 20 dp delete icon in one frame, and forwards a tap on
 * either to a single callback. setImage loads a url into the picture view. Taps made before a
 * callback is set are ignored.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solnetec.lm.R;
import com.solnetec.lm.util.ImageLoader;

/**
 * A picture cell of ImageGridAdapter: the rounded picture, with a delete mark in its top right
 * corner. Taps go to the UploadViewCallback.
 */
public class UploadPhotoView extends FrameLayout {

    private final RoundRectImageView imageView;
    private final ImageView cancelView;
    private UploadViewCallback callback;

    public UploadPhotoView(Context context) {
        this(context, null);
    }

    public UploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new RoundRectImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 by -1 is MATCH_PARENT, so the picture fills the cell. The icon is added after it, so
        // it draws on top and receives taps on its area first.
        addView(imageView, new LayoutParams(-1, -1));
        cancelView = new ImageView(context);
        cancelView.setImageResource(R.drawable.ic_photo_delete);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(cancelView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        imageView.setOnClickListener(v -> {
            // The callback receives the inner picture view rather than this whole cell.
            if (callback != null) callback.onImageClick(imageView);
        });
        cancelView.setOnClickListener(v -> {
            if (callback != null) callback.onCancel();
        });
    }

    public void setImage(String url) {
        ImageLoader.loadImageCentered(getContext(), url, imageView);
    }

    public void setOnViewUploadCallBack(UploadViewCallback callback) {
        this.callback = callback;
    }
}
