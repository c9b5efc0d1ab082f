/*
 * Delete-button handler for an image cell: removes the picture at its bound position from the
 * adapter's list, rebinds all cells and refreshes the host's submit state.
 */
package com.solnetec.lm.authentication.other.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.my.authentication.other.activity.OtherAuthActivity;

class DeleteClickListener extends SafeClickListener {

    final OtherAuthImageAdapter adapter;
    final int position;
    final OtherAuthImageAdapter.ImageViewHolder holder;

    DeleteClickListener(OtherAuthImageAdapter adapter, int position, OtherAuthImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.pictures.remove(position);
        adapter.notifyDataSetChanged();
        // The button's context must be an OtherAuthActivity, or this cast throws.
        OtherAuthActivity activity = (OtherAuthActivity) holder.deleteButton.getContext();
        activity.updateSubmitState();
    }
}
