/*
 * Long-press handler for a photo at position 0, used when the first entry is a real image; it
 * passes that image to the listener's onPhotoClick.
 */
package com.solnetec.lm.profile.photos;

import android.view.View;

class PhotoItemLongClickListener implements View.OnLongClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoItemLongClickListener(PhotoAdapter adapter, int position) {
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
