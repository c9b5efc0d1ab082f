/*
 * Click handler for the adapter's add cell that reports the cell's bound position to the listener
 * registered through setItemClickListener.
 */
package com.solnetec.lm.authentication.other.adapter;

import android.view.View;

import app.ui.SafeClickListener;

class AddClickListener extends SafeClickListener {

    final OtherAuthImageAdapter adapter;
    final int position;

    AddClickListener(OtherAuthImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.itemClickListener.onClick(position);
    }
}
