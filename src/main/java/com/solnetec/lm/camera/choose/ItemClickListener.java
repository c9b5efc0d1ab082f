/*
 * Bound to one grid cell by VideoAdapter, it forwards a click on that cell to the adapter's item
 * listener along with the position captured at bind time.
 */
package com.solnetec.lm.camera.choose;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;
    ItemClickListener(VideoAdapter videoAdapter, int index){
        this.adapter = videoAdapter;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing. Otherwise the action type passed is always
        // 1.
        if (adapter.listener != null) {
            adapter.listener.onItemAction(1,position);
        }
    }
}
