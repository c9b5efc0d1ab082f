/*
 * Turns a tap on the like area into a ToggleCount event carrying the bound item's id, like count
 * and current liked state, posted through EventBusUtil instead of calling the presenter.
 */
package com.solnetec.lm.find.adapter;

import android.view.View;

import com.solnetec.lm.event.ToggleCount;

import app.permission.EventBusUtil;

class LikeClickListener implements View.OnClickListener {
        final DynamicViewHolder holder;

        LikeClickListener(DynamicViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            ToggleCount toggleCount = new ToggleCount();
            toggleCount.setId(holder.item.getId());
            toggleCount.setLikeCount(holder.item.getThumbsUpNum());
            // Same 1.0 test that DynamicViewHolder uses to choose the icon.
            toggleCount.setLiked(((Double) holder.item.getIsThumbsUp()).doubleValue() == 1.0);

            EventBusUtil.postEvent(toggleCount);
        }
    }
