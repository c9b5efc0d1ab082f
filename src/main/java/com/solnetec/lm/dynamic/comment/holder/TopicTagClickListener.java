/*
 * Opens the topic page for the post's hashtag when the tag is tapped.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.square.topic.activity.TopicDetailsActivity;

class TopicTagClickListener implements View.OnClickListener {

    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    TopicTagClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Passes the hashtag's id, name, description and activity count, read from the post bean
        // at click time. getHashtag() must not be null here.
        TopicDetailsActivity.start(holder.itemView.getContext(),
                bean.getHashtag().getHashtagId(),
                bean.getHashtag().getHashtag(),
                bean.getHashtag().getHashtagDesc(),
                bean.getHashtag().getActivityNum());
    }
}
