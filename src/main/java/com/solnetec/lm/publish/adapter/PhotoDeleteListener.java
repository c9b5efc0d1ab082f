/*
 * Click handler that forwards a delete tap to the adapter's listener, using the position fixed
 * when the row was bound.
 */
package com.solnetec.lm.publish.adapter;

import android.view.View;

class PhotoDeleteListener implements View.OnClickListener {

    final PhotoAdapter adapter;
    final int position;

    PhotoDeleteListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDelete(position);
    }
}
