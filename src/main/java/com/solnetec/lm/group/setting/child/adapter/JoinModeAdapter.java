/*
 * Lists the group join modes as rows that allow one selection. Each row's look follows its bean's
 * select flag. A JoinModeClickListener changes those flags in items and then redraws the whole
 * list. getItems returns the same list, so a caller can read the selection afterwards.
 */
package com.solnetec.lm.group.setting.child.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.GroupJoinTypesChildBean;
import com.solnetec.lm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更改加入群的模式
 */
public class JoinModeAdapter extends RecyclerView.Adapter<JoinModeAdapter.JoinModeHolder> {

    /**
     * Returns the live list itself, including the select flags changed by taps.
     */
    public List<GroupJoinTypesChildBean> getItems() {
        return items;
    }

    /**
     * Package-visible so JoinModeClickListener can clear every flag directly.
     */
    List<GroupJoinTypesChildBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list, which setItems allows, reports 0 rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    /**
     * Only swaps the reference; no notify call is made, so rows already shown stay the same until
     * the adapter is next notified.
     */
    public void setItems(List<GroupJoinTypesChildBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public JoinModeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_join_mode_item_layout, parent, false);
        return new JoinModeHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull JoinModeHolder holder, int position) {
        GroupJoinTypesChildBean bean;
        if (items.get(position) != null) {
            bean = items.get(position);
            holder.content.setText(bean.getJoinMode());
            // Both branches set the background and the check mark, because a recycled holder may
            // still show the look of a row bound before it.
            if (bean.isSelect()) {
                holder.root.setBackgroundResource(R.drawable.group_child_edit_normal);
                holder.checkImg.setVisibility(View.VISIBLE);
            } else {
                holder.root.setBackgroundResource(R.color.white);
                holder.checkImg.setVisibility(View.GONE);

            }
            // The listener holds this bean, which is the same object in items, so changing its
            // flag changes the list.
            holder.itemView.setOnClickListener(new JoinModeClickListener(this, bean));
        }


    }

    /**
     * 加入群聊模式
     */

    public class JoinModeHolder extends RecyclerView.ViewHolder {

        /**
         * 内容
         */
        TextView content;
        /**
         * 背景
         */
        LinearLayout root;
        /**
         * 选择框
         */
        ImageView checkImg;

        public JoinModeHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            root = itemView.findViewById(R.id.root_view);
            checkImg = itemView.findViewById(R.id.check_img);
        }
    }

}
