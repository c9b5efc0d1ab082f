/*
 * Binds the hot group chat tiles: each tile shows a group's name, member count against its limit,
 * up to six member avatars, a cover image and a hot badge. onBindViewHolder reads each
 * HotGroupChatChildBean, turns stored picture keys into public URLs through OssUploader, and
 * attaches a HotChildClickListener that opens that group. Each holder sizes its root view into a
 * square once, when it is created. A single avatars list belongs to the adapter and is cleared and
 * refilled on every bind.
 */
package com.solnetec.lm.group.list.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.HotGroupChatChildBean;
import com.jalrano.JalraNo;
import com.jalrano.AvatarItem;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 子类适配器
 */
public class HotChildAdapter extends RecyclerView.Adapter<HotChildAdapter.HotChildHolder> {
    /**
     * Backing data, held by reference; a null list reports zero items.
     */
    private List<HotGroupChatChildBean> groups;
    /**
     * Scratch list reused by every bind, so it is cleared before it is filled for the next group.
     */
    private List<AvatarItem> avatars = new ArrayList<>();

    public HotChildAdapter(List<HotGroupChatChildBean> groups) {
        this.groups = groups;
    }

    @Override
    public void onBindViewHolder(@NonNull HotChildHolder holder, int position) {
        HotGroupChatChildBean item;
        // A null entry is skipped, and no view in the holder is set for it.
        if (groups.get(position) != null) {
            item = groups.get(position);
            holder.name.setText(item.getGroupName());
            // Shows current members against the limit, for example 8 and 50 give "8/50人".
            holder.num.setText(item.getGroupNum() + "/" + item.getGroupLimitNum() + "人");

            if (item.getGroupUsers() != null && item.getGroupUsers().size() > 0) {
                holder.users.setVisibility(View.VISIBLE);
                avatars.clear();
                // Only users with a non-empty picture key become avatars, each with its key and
                // the public URL resolved from it.
                for (int i = 0; i < item.getGroupUsers().size(); i++) {
                    if (!TextUtils.isEmpty(item.getGroupUsers().get(i).getPic())) {
                        AvatarItem avatarItem = new AvatarItem();
                        avatarItem.setPic(item.getGroupUsers().get(i).getPic());
                        avatarItem.setPublicUrl(OssUploader.getInstance().getPublicUrl(item.getGroupUsers().get(i).getPic()));
                        avatars.add(avatarItem);
                    }
                }
                // Keeps the first six avatars; for example 9 collected avatars lose indexes 6 to
                // 8, which leaves 6.
                if (avatars.size() > 6) {
                    avatars.subList(6, avatars.size()).clear();
                }
                holder.users.setAvatars(avatars);
            } else {
                holder.users.setVisibility(View.GONE);
            }
            // Without a cover, the first group user with a picture is used instead. With neither a
            // cover nor users, the image is hidden.
            if (!TextUtils.isEmpty(item.getGroupCover())) {
                holder.cover.setVisibility(View.VISIBLE);
                ImageLoader.loadTransformedImage(holder.cover.getContext(), item.getGroupCover(), OssUploader.getInstance().getPublicUrl(item.getGroupCover()), 50, 1, holder.cover);
            } else {
                if (item.getGroupUsers() != null && item.getGroupUsers().size() > 0) {
                    holder.cover.setVisibility(View.VISIBLE);
                    String coverPic = item.getGroupUsers().get(0).getPic();
                    // Scans from the second user while no picture has been found; for example
                    // pictures "", null, "a.jpg" stop at index 2. If every picture is empty, the
                    // empty value is still passed to the loader.
                    for (int i = 1; TextUtils.isEmpty(coverPic) && i < item.getGroupUsers().size(); i++) {
                        coverPic = item.getGroupUsers().get(i).getPic();
                    }
                    ImageLoader.loadTransformedImage(holder.cover.getContext(), coverPic, OssUploader.getInstance().getPublicUrl(coverPic), 50, 1, holder.cover);
                } else {
                    holder.cover.setVisibility(View.GONE);

                }
            }
            if (item.getGroupHot() == 1) {
                holder.hotImg.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the layout stays the same
                // whether or not a group is hot.
                holder.hotImg.setVisibility(View.INVISIBLE);
            }


            // A new listener captures this bind's bean, so a recycled holder opens the group it
            // now shows.
            holder.itemView.setOnClickListener(new HotChildClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so onBindViewHolder is only reached when groups is
        // non-null.
        if (groups != null && groups.size() > 0) {
            return groups.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public HotChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_chat_hot_child_item_layout, parent, false);
        return new HotChildHolder(v);
    }

    public class HotChildHolder extends RecyclerView.ViewHolder {

        /**
         * 头像
         */
        RoundRectImageView cover;
        /**
         * 名称
         */
        TextView name;
        /**
         * 人数
         */
        TextView num;
        /**
         * 根布局
         */
        RelativeLayout root;
        /**
         * 群头像
         */
        JalraNo users;
        /**
         * hot图标
         */
        ImageView hotImg;

        public HotChildHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.pic);
            name = itemView.findViewById(R.id.group_name);
            num = itemView.findViewById(R.id.group_num);
            root = itemView.findViewById(R.id.root_view);
            users = itemView.findViewById(R.id.users_img);
            hotImg = itemView.findViewById(R.id.hot_img);
            ViewGroup.LayoutParams viewGroup = root.getLayoutParams();
            // Makes the root a square whose side is half the screen width after 55dp is taken off;
            // for example a 1080px screen with 55dp at 165px gives (1080 - 165) / 2 = 457 with
            // integer division.
            viewGroup.width = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(55.0F)) / 2;
            viewGroup.height = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(55.0F)) / 2;
            root.setLayoutParams(viewGroup);
        }
    }

}
