/*
 * Makes the tapped complaint type the only selected one. It clears the select flag on every item,
 * sets it on the captured position, and redraws all rows so each check image matches its flag.
 */
package com.solnetec.lm.complaint.adapter;

import android.view.View;

import com.belrovio.net.bean.ComplaintTypeBean;

class SelectTypeClickListener implements View.OnClickListener {
    final ComplaintTypeAdapter adapter;
    final int position;

    SelectTypeClickListener(ComplaintTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).setSelect(false);
        }
        adapter.items.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }
}
