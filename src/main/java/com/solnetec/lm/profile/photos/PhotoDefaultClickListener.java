/*
 * Tap handler bound to photos between the first and last positions; it passes the image at the
 * captured position to the listener's onPhotoLongClick.
 */
package com.solnetec.lm.profile.photos;

import android.view.View;

import app.ui.SafeClickListener;

class PhotoDefaultClickListener extends SafeClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoDefaultClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.listener.onPhotoLongClick(adapter.images.get(position));
    }
}
