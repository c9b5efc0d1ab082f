/*
 * Binds each TopicListChildBean to the title, description and post-count views of a
 * topic_list_item_layout row. A row tap opens TopicDetailsActivity with the topic's id, name,
 * description and count. The list is held by reference, so changes show only after the caller
 * notifies the adapter.
 */
package com.solnetec.lm.topic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.TopicListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.square.topic.activity.TopicDetailsActivity;

import java.util.List;

/**
 * 话题列表，点击打开话题详情
 */
public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {

    /**
     * Held by reference and may be null, in which case the adapter reports zero rows.
     */
    private List<TopicListChildBean> topics;

    public TopicListAdapter(List<TopicListChildBean> topics) {
        this.topics = topics;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        TopicListChildBean topic = topics.get(position);
        holder.titleView.setText(topic.getHashtag());
        holder.descView.setText(topic.getHashtagDesc());
        // The count goes through the square_topic_num format string.
        holder.numView.setText(holder.itemView.getContext().getString(R.string.square_topic_num, topic.getActivityNum()));
        // The lambda captures this binding's topic, and rebinding the holder replaces the
        // listener.
        holder.itemView.setOnClickListener(v -> TopicDetailsActivity.start(v.getContext(), topic.getHashtagId(),
                topic.getHashtag(), topic.getHashtagDesc(), topic.getActivityNum()));
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    /**
     * Looks up the three text views once per holder, so binding does not search the view tree
     * again.
     */
    static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descView;
        TextView numView;

        TopicViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            descView = itemView.findViewById(R.id.desc_tv);
            numView = itemView.findViewById(R.id.num_tv);
        }
    }
}
