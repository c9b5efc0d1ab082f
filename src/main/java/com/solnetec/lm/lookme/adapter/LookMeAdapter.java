/*
 * Shows a RecyclerView list of visitor records, each with avatar, nickname and a relative time,
 * and opens a profile screen on tap. The public items list is held by reference, and getItems
 * returns that same list, so callers that change it must notify the adapter themselves.
 * ViewHolders look up their views once at inflation, and each bind fills them from one
 * LookMeChildBean.
 */
package com.solnetec.lm.lookme.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.DateUtil;

import com.belrovio.net.bean.LookMeChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundCornerImageView;

import java.util.List;

public class LookMeAdapter extends RecyclerView.Adapter<LookMeAdapter.LookMeViewHolder> {
    public List<LookMeChildBean> items;

    public LookMeAdapter(List<LookMeChildBean> entities) {
        this.items = entities;
    }

    @Override
    public void onBindViewHolder(@NonNull LookMeViewHolder holder, int position) {
        // A null entry is skipped without resetting the holder, so a recycled row keeps whatever
        // content was bound to it earlier.
        if (items.get(position) != null) {
            LookMeChildBean item = items.get(position);

            // With a non-empty pic, the loader gets the raw value plus the public URL built by
            // OssUploader. Otherwise the avatar is hidden, which also clears the visibility a
            // recycled row left behind.
            if (!TextUtils.isEmpty(item.getPic())){
                holder.avatar.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithFallback(holder.avatar.getContext(),
                        item.getPic(),
                        OssUploader.getInstance().getPublicUrl(item.getPic()),
                        holder.avatar);
            }else {
                holder.avatar.setVisibility(View.GONE);
            }

            holder.nickname.setText(item.getNickname());
            // createdAt must be a numeric millisecond string compared against the current time; a
            // non-numeric value makes Long.parseLong throw during binding.
            holder.timeAgo.setText(DateUtil.formatRelativeDateTime(Long.parseLong(item.getCreatedAt()), System.currentTimeMillis()));

            // 设置点击事件
            holder.itemView.setOnClickListener(new LookMeClickListener(this, item));
        }
    }

    public List<LookMeChildBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0){
            return items.size();
        }else {
            return 0;
        }
    }

    @NonNull
    @Override
    public LookMeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.look_me_item_layout, parent, false);
        return new LookMeViewHolder(view);
    }

    public class LookMeViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView avatar;
        TextView nickname;
        TextView timeAgo;
        TextView countText;
        TextView unlockText;

        public LookMeViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.user_img);
            nickname = itemView.findViewById(R.id.name);
            timeAgo = itemView.findViewById(R.id.time_ago);
            countText = itemView.findViewById(R.id.count_tv);
            unlockText = itemView.findViewById(R.id.jie_suo_tv);
        }
    }
}
