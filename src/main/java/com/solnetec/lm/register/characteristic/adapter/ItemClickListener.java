/*
 * Click handler for one characteristic row. It clears the check flag on every item, sets it on the
 * clicked position, and redraws the whole list, so the clicked row is left as the single checked
 * item.
 */
package com.solnetec.lm.register.characteristic.adapter;

import android.view.View;

import com.belrovio.net.bean.CharacteristicBean;

class ItemClickListener implements View.OnClickListener {

    final CharacteristicAdapter adapter;
    final int position;

    ItemClickListener(CharacteristicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).setCheck(false);
        }
        adapter.items.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
    }
}
