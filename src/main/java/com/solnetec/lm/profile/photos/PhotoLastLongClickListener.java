/*
 * Long-press handler for the last photo in a list of two or more entries; it passes the image at
 * the captured position to the listener's onPhotoClick.
 */
package com.solnetec.lm.profile.photos;

import android.view.View;

class PhotoLastLongClickListener implements View.OnLongClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoLastLongClickListener(PhotoAdapter adapter, int position) {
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
