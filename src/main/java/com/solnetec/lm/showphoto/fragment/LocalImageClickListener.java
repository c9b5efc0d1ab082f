/*
 * Passes a click on a local image to the hosting activity when that activity implements
 * PhotoSelectListener.
 */
package com.solnetec.lm.showphoto.fragment;

import android.view.View;

import com.solnetec.lm.photo.callback.PhotoSelectListener;

class LocalImageClickListener implements View.OnClickListener {

    final LocalImageFragment fragment;

    LocalImageClickListener(LocalImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When the fragment is detached, getActivity returns null and the instanceof test fails,
        // so the click is ignored.
        if (fragment.getActivity() instanceof PhotoSelectListener) {
            PhotoSelectListener callback = (PhotoSelectListener) fragment.getActivity();
            callback.onPhotoClick(view);
        }
    }
}
