/*
 * Click handler that makes the tapped row of LoginOutAccountBeanAdapter the only checked entry.
 */
package com.solnetec.lm.cancel.adapter;

import android.view.View;

import app.ui.SafeClickListener;

class SelectItemListener extends SafeClickListener {

    final LoginOutAccountBeanAdapter adapter;

    final int position;

    SelectItemListener(LoginOutAccountBeanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View view) {

        // Clearing every flag before setting the chosen one keeps at most one entry checked.
        // notifyDataSetChanged then redraws all rows.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            adapter.getItems().get(i).setCheck(false);
        }
        adapter.getItems().get(position).setCheck(true);
        adapter.notifyDataSetChanged();
    }
}
