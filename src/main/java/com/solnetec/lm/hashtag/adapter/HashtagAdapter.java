/*
 * Lists hashtags in a RecyclerView, one row per list entry, showing its tag and description. Each
 * bound row gets a HashtagItemClickListener for that entry, which forwards clicks to the listener
 * set with setListener. The adapter keeps the list reference it was given rather than a copy.
 */
package com.solnetec.lm.hashtag.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.AllHashTagBean;
import com.solnetec.lm.R;

import java.util.List;

public class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.HashtagViewHolder> {

    private List<AllHashTagBean> hashtags;
    /**
     * Package-private so HashtagItemClickListener can read it at click time; it may be null.
     */
    OnHashtagClickListener listener;

    public HashtagAdapter(List<AllHashTagBean> list) {
        this.hashtags = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return hashtags == null || hashtags.size() <= 0 ? 0 : hashtags.size();
    }

    public void setListener(OnHashtagClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HashtagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_hash_tag_select_item_layout, parent, false);
        return new HashtagViewHolder(itemView);
    }

    public interface OnHashtagClickListener {
        void onHashtagClick(AllHashTagBean info);
    }

    @Override
    public void onBindViewHolder(@NonNull HashtagViewHolder holder, int position) {
        // A null entry leaves its row's views and click listener as they were.
        if (hashtags.get(position) != null) {
            AllHashTagBean info = hashtags.get(position);
            holder.titleView.setText(info.getHashtag());
            holder.descView.setText(info.getHashtagDesc());

            holder.itemView.setOnClickListener(new HashtagItemClickListener(this, info));
        }
    }

    public class HashtagViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descView;

        public HashtagViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.content);
        }
    }


}
