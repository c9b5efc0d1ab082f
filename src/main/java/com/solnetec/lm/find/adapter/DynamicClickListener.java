/*
 * Opens the detail screen for whatever dynamic the holder is bound to when the row root is tapped.
 */
package com.solnetec.lm.find.adapter;

import android.view.View;

import com.solnetec.lm.square.dynamic.detail.activity.DynamicDetailActivity;

import app.ui.SafeClickListener;

class DynamicClickListener extends SafeClickListener {
        final DynamicViewHolder holder;

        DynamicClickListener(DynamicViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onSafeClick(View v) {
            // Reads holder.item at click time, so one listener serves every later bind.
            DynamicDetailActivity.launch(holder.rootLayout.getContext(), holder.item.getId());
        }
    }
