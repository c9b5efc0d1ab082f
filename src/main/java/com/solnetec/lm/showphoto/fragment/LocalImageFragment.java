/*
 * Shows one local image file in a zoomable view. The file path is stored in the fragment's
 * arguments by newInstance, read back in onCreateView, handed to the image loader, and clicks are
 * forwarded to the host through LocalImageClickListener.
 */
package com.solnetec.lm.showphoto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solnetec.lm.R;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.deform.PhotoImageView;

public class LocalImageFragment extends Fragment {

    private View rootView = null;

    private PhotoImageView imageView;

    private String url;

    private static final String CLASS_NAME = LocalImageFragment.class.getName();
    /**
     * The key is prefixed with the class name so it cannot collide with other entries in the
     * arguments bundle.
     */
    private static final String PICTURE_URL_KEY = CLASS_NAME + ".PICTURE_URL";

    /**
     * The path is kept in the arguments bundle rather than a field, so the system can restore it
     * when it re-creates the fragment.
     */
    public static LocalImageFragment newInstance(String url) {

        Bundle bind = new Bundle();
        bind.putString(PICTURE_URL_KEY, url);

        LocalImageFragment newInstance = new LocalImageFragment();
        newInstance.setArguments(bind);

        return newInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragement_local_zoom_image, container, false);
        imageView = (PhotoImageView) rootView.findViewById(R.id.image_zpv);
        imageView.enableTouch();

        Bundle arg = getArguments();
        // If no arguments were set, url stays null and is passed to the loader unchanged.
        if(arg != null) {
            url = arg.getString(PICTURE_URL_KEY);
        }

        ImageLoader.loadImageDirect(getContext(), url, imageView);

        // The listener reaches the host through this fragment at click time, not at creation time.
        imageView.setOnClickListener(new LocalImageClickListener(this));

        return rootView;
    }
}
