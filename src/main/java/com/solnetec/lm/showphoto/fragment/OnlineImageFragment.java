/*
 * Displays one remote image in a zoomable view for the animated photo viewer. The pager adapter
 * calls setArgs before the view exists, and onCreateView then picks the loader based on
 * args.loadMode. Clicks go to args.callback, and the page change listener calls onPhotoPicked when
 * this page becomes current. Zoom toggling and selection callbacks are posted to a Handler through
 * two helper runnables that read this fragment's package-visible fields.
 */
package com.solnetec.lm.showphoto.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.CachedGlideUrl;
import com.bumptech.glide.Glide;
import com.solnetec.lm.R;
import com.solnetec.lm.photo.callback.PhotoPickCallback;
import com.solnetec.lm.photo.callback.PhotoSelectListener;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.deform.PhotoImageView;

public class OnlineImageFragment extends Fragment implements PhotoPickCallback,
        View.OnLongClickListener, View.OnClickListener {

    private View rootView = null;

    /**
     * Package-visible so ZoomToggleRunnable can animate it.
     */
    PhotoImageView photoView;

    private boolean selectedOnce = false;
    private boolean shouldPreview;

    /**
     * Flipped by ZoomToggleRunnable after each animation, so every run animates in the opposite
     * direction from the one before.
     */
    boolean zoomed;
    private boolean attached = false;

    /**
     * Set by the pager adapter each time it hands out this fragment, and read when the view is
     * created.
     */
    OnlineImageFragment.ImageArgs args;

    private static final int SCALE_DURATION = 200;
    private static final long SCALE_DELAY = 200;

    private static long lastClickTime;
    private static final String SHOW_TAG = "image_show";
    private static final String KEY_URL = "bundle_key_url";
    private static final int REQUEST_CODE_DELETE = 52;
    private static final int REQUEST_CODE_SHARE = 53;
    private static final int REQUEST_CODE_SAVE = 54;

    private OnlineImageFragment.DisplayState mState = OnlineImageFragment.DisplayState.THUMBNAIL;

    /**
     * True if any of context, args or args.url is null.
     */
    private boolean isUrlMissing() {
        return (getContext() == null || args == null || args.url == null);
    }

    private void validateUrl() {
        if (isUrlMissing()) {
            return;
        }
    }

    /**
     * Does work only once the view has been created and the image is in the failed state.
     */
    @Override
    public void onPhotoPicked() {
        if (rootView != null) {
            if (mState == OnlineImageFragment.DisplayState.DEFAULT_FAIL) {
                validateUrl();
            }
        }
    }

    /**
     * Posting from a no-argument Handler runs the toggle 30 ms later on the calling thread's
     * looper.
     */
    public void scheduleToggle() {
        new Handler().postDelayed(new ZoomToggleRunnable(this), 30L);
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the photo view are forwarded, and only when a callback was supplied.
        if (view.getId() == R.id.default_zpv) {
            if (args != null && args.callback != null) {
                args.callback.onPhotoClick(view);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    private void dispatchPhotoState(boolean primary, boolean selected) {
        if (getActivity() != null && args != null && args.callback != null) {
            // The callback is posted rather than called directly, so it runs after the current
            // message finishes.
            new Handler().post(new PhotoStateRunnable(this, primary, selected));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_zoom_image, container, false);
        photoView = (PhotoImageView) rootView.findViewById(R.id.default_zpv);

        photoView.enableTouch();
        photoView.setOnClickListener(this);
        photoView.setOnLongClickListener(this);
        // A null or empty URL leaves the view without an image.
        if (args != null && args.url != null && !TextUtils.isEmpty(args.url)) {
            // Mode 0 loads through Glide with a CachedGlideUrl that pairs the public URL from
            // OssUploader with the raw path. Any other mode uses ImageLoader with the path as
            // given.
            if (args.loadMode == 0) {
                Glide.with(getActivity())
                        .load(new CachedGlideUrl(OssUploader.getInstance().getPublicUrl(args.url), args.url))
                        .into(photoView);
            }
            else {
                ImageLoader.loadImage(getActivity(), args.url, photoView);
            }
        }
        return rootView;
    }

    public void setArgs(ImageArgs args) {
        this.args = args;
    }

    private enum DisplayState {
        THUMBNAIL,
        DEFAULT,
        LOADING,
        DEFAULT_FAIL
    }

    /**
     * Plain holder filled by the pager adapter. The callback receives photo clicks and selection
     * changes.
     */
    public static class ImageArgs {
        public String url;
        public int loadMode;
        public boolean loadable;
        public boolean cached;
        public boolean primary;
        public PhotoSelectListener callback;
    }
}
