/*
 * Renders hot group chats as cards. Each card's size is computed from the screen width when its
 * holder is created. onBindViewHolder fills in the name, member count and cover, and attaches a
 * HotGroupChatItemClickListener that opens the group's apply screen. setData supplies the list,
 * and nothing in the adapter calls a notify method after it changes.
 */
package com.solnetec.lm.hotgroupchat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.HotGroupChatChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundCornerImageView;

import java.util.List;

public class HotGroupChatAdapter extends RecyclerView.Adapter {
    private List<HotGroupChatChildBean> dataList;

    public void setData(List<HotGroupChatChildBean> dataList) {
        this.dataList = dataList;
    }

    public List<HotGroupChatChildBean> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items, so onBindViewHolder never runs without data.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotGroupChatViewHolder viewHolder = (HotGroupChatViewHolder) holder;
        // A null entry skips all binding, so a recycled holder keeps its previous text, image and
        // click listener.
        if (dataList.get(position) != null) {
            HotGroupChatChildBean bean = dataList.get(position);
            if (!TextUtils.isEmpty(bean.getGroupName())) {
                viewHolder.nameView.setText(bean.getGroupName());
            } else {
                viewHolder.nameView.setText("");
            }
            // A count of zero or less hides the label rather than showing a zero.
            if (bean.getGroupNum() > 0) {
                viewHolder.joinNumView.setVisibility(View.VISIBLE);
                viewHolder.joinNumView.setText(bean.getGroupNum() + "人");
            } else {
                viewHolder.joinNumView.setVisibility(View.GONE);
            }
            // A null cover clears the image. Otherwise the raw cover value is passed along with its
            // public URL from OssUploader.
            if (bean.getGroupCover() != null) {
                ImageLoader.loadImageWithFallback(viewHolder.nameView.getContext(),
                        bean.getGroupCover(),
                        OssUploader.getInstance().getPublicUrl(bean.getGroupCover()),
                        viewHolder.picView);
            } else {
                viewHolder.picView.setImageDrawable(null);
            }
            if (bean != null) {
                // Each bind creates a new listener around the current bean, so a recycled holder
                // opens the group it is showing now.
                holder.itemView.setOnClickListener(new HotGroupChatItemClickListener(this, viewHolder, bean));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_chat_office_child_item_layout, parent, false);
        return new HotGroupChatViewHolder(view);
    }

    public class HotGroupChatViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView picView;
        TextView nameView;
        TextView joinNumView;
        RelativeLayout rootView;

        public HotGroupChatViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.pic);
            nameView = itemView.findViewById(R.id.group_name);
            joinNumView = itemView.findViewById(R.id.join_num);
            rootView = itemView.findViewById(R.id.root_view);
            // The card size is set here once per holder, not on each bind.
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            // Example: on a 1080 px wide screen, if dp2px(145) gives 435, the width is (1080 -
            // 435) / 2 = 322 px and the height is 322 * 1.3 = 418.6, truncated to 418.
            layoutParams.width = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(145.0F)) / 2;
            layoutParams.height = (int) (layoutParams.width * 1.3);
            rootView.setLayoutParams(layoutParams);
        }
    }


}
