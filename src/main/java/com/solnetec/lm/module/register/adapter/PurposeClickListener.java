/*
 * Makes the tapped purpose the only checked one: it clears every flag, sets the one at position,
 * and redraws all rows. For example, with three items and the first checked, tapping the third
 * leaves only the third checked.
 */
package com.solnetec.lm.module.register.adapter;

import android.view.View;

class PurposeClickListener implements View.OnClickListener {

    final PurposeAdapter adapter;

    final int position;

    PurposeClickListener(PurposeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.purposes.size(); i++) {
            adapter.purposes.get(i).setCheck(false);
        }
        adapter.purposes.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
    }
}
