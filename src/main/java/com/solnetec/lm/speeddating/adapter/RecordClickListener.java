/*
 * Handles a click on a whole speed-dating item. Items with getIsVague() == 1 open a
 * service-contact dialog whose contact action ServiceContactClickListener handles. Any other item
 * opens the personal details screen for its LmId.
 */
package com.solnetec.lm.speeddating.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;
import com.solnetec.lm.widget.dialog.ServiceContactDialog;

/**
 * Click listener for speed-dating record items.
 */
class RecordClickListener extends SafeClickListener {

    final SpeedDatingAdapter adapter;
    final int position;
    /**
     * Also read by ServiceContactClickListener for the bottom info view's context.
     */
    final SpeedDatingAdapter.SpeedDatingViewHolder holder;

    RecordClickListener(SpeedDatingAdapter speedDatingAdapter, int i, SpeedDatingAdapter.SpeedDatingViewHolder viewHolder) {
        this.adapter = speedDatingAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public void onSafeClick(View view) {
        if (this.adapter.items.get(this.position).getIsVague() == 1) {
            ServiceContactDialog serviceContactDialog = new ServiceContactDialog(this.holder.bottomInfo.getContext());
            serviceContactDialog.setContactListener(new ServiceContactClickListener(this));
            serviceContactDialog.show();
            // The return keeps a vague item from also opening the details screen.
            return;
        }
        PersonalDetailsActivity.start(this.holder.root.getContext(), this.adapter.items.get(this.position).getLmId());
    }
}
