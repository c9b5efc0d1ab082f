/*
 * Opens the topic details screen for the bound item's hashtag when its topic tag is tapped.
 */
package com.solnetec.lm.find.adapter;

import android.view.View;

import com.solnetec.lm.square.topic.activity.TopicDetailsActivity;

class TopicClickListener implements View.OnClickListener {
        final DynamicViewHolder holder;

        TopicClickListener(DynamicViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Rows bound with fromTopic true do nothing here. getHashtag() is non-null because the
            // tag is only visible when it has text.
            if (!holder.fromTopic){
                TopicDetailsActivity.start(holder.itemView.getContext(), holder.item.getHashtag().getHashtagId(), holder.item.getHashtag().getHashtag(), holder.item.getHashtag().getHashtagDesc(), holder.item.getHashtag().getActivityNum());
            }

        }
    }
