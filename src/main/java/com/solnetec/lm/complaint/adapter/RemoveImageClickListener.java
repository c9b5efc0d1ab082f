/*
 * Removes the image at the captured position from ImageGridAdapter's list and redraws the whole
 * grid. Because notifyDataSetChanged rebinds every row, each remaining row gets a new listener
 * with its shifted position.
 */
package com.solnetec.lm.complaint.adapter;

import android.view.View;

class RemoveImageClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    RemoveImageClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
