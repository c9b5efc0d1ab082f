/*
 * Long-press handler for photos between the first and last positions; it passes the image at the
 * position captured at bind time to the listener's onPhotoClick.
 */
package com.solnetec.lm.profile.photos;

import android.view.View;

class PhotoDefaultLongClickListener implements View.OnLongClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoDefaultLongClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.listener.onPhotoClick(adapter.images.get(position));
        // Returning true consumes the long press.
        return true;
    }
}
