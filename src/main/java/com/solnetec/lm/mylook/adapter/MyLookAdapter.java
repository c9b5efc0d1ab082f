/*
 * Shows a RecyclerView list of profiles with avatar, nickname, relative time, a gender badge with
 * age, VIP and verified icons and a location. Tapping a row opens a profile screen through a
 * SafeClickListener. Rows are LookMeChildBean entries from a public list held by reference, which
 * getItems returns unchanged. Each bind sets the visibility of every optional view in all
 * branches, so recycled rows do not keep badges from an earlier item.
 */
package com.solnetec.lm.mylook.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.DateUtil;

import com.belrovio.net.bean.LookMeChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundCornerImageView;

import java.util.List;

public class MyLookAdapter extends RecyclerView.Adapter<MyLookAdapter.MyLookViewHolder> {
    public List<LookMeChildBean> items;

    public MyLookAdapter(List<LookMeChildBean> entities) {
        this.items = entities;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLookViewHolder holder, int position) {
            // There is no null check here, so a null entry in items throws as soon as its fields
            // are read.
            LookMeChildBean item = items.get(position);

            // A non-empty pic is loaded with the OssUploader public URL as a second source; an
            // empty or null pic hides the avatar.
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
            // createdAt is parsed as epoch milliseconds against the current time; a non-numeric
            // string throws NumberFormatException while binding.
            holder.timeAgo.setText(DateUtil.formatRelativeDateTime(Long.parseLong(item.getCreatedAt()), System.currentTimeMillis()));

            // 年龄/性别背景图
            if (item.getGender() == 0){
                holder.womenGenderLayout.setVisibility(View.GONE);
                holder.manGenderLayout.setVisibility(View.VISIBLE);
                // Concatenating with an empty string converts the age to a String before it
                // reaches setText.
                holder.manAgeText.setText(""+ AgeUtil.getAge(item.getDob()));
            }else if (item.getGender() == 1){
                holder.manGenderLayout.setVisibility(View.GONE);
                holder.womenGenderLayout.setVisibility(View.VISIBLE);
                holder.womenAgeText.setText(""+ AgeUtil.getAge(item.getDob()));
            }else {
                holder.womenGenderLayout.setVisibility(View.GONE);
                holder.manGenderLayout.setVisibility(View.GONE);
            }

            //vip标识
            if (item.getLevelId() != 1){
                holder.vipIcon.setVisibility(View.VISIBLE);
            }else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            //认证标识
            if (item.getVerified() == 1){
                holder.verifiedIcon.setVisibility(View.VISIBLE);
            }else {
                holder.verifiedIcon.setVisibility(View.GONE);
            }
            // 位置
            if (!TextUtils.isEmpty(item.getLocation())){
                holder.locationText.setVisibility(View.VISIBLE);
                holder.locationText.setText(AddressUtils.formatAddress(item.getLocation()));
            }else {
                holder.locationText.setVisibility(View.GONE);
            }

            // 设置点击事件
            holder.itemView.setOnClickListener(new MyLookClickListener(this, item));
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
    public MyLookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_look_item_layout, parent, false);
        return new MyLookViewHolder(view);
    }

    public class MyLookViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView avatar;
        TextView nickname;
        ImageView verifiedIcon;
        TextView timeAgo;
        ImageView vipIcon;
        LinearLayout womenGenderLayout;
        TextView womenAgeText;
        LinearLayout manGenderLayout;
        TextView manAgeText;
        TextView locationText;

        public MyLookViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_img);
            nickname = itemView.findViewById(R.id.name);
            verifiedIcon = itemView.findViewById(R.id.is_auth);
            timeAgo = itemView.findViewById(R.id.time_ago);
            vipIcon = itemView.findViewById(R.id.is_vip_img);
            womenGenderLayout = itemView.findViewById(R.id.user_women_gender_ly);
            womenAgeText = itemView.findViewById(R.id.user_women_age);
            manGenderLayout = itemView.findViewById(R.id.user_man_gender_ly);
            manAgeText = itemView.findViewById(R.id.user_man_age);
            locationText = itemView.findViewById(R.id.address);
        }
    }
}
