/*
 * Feeds a sliding RecyclerView with a flat list in which each element names its own row kind
 * through getItemType. Type 1 is a member row bound by GroupUserHolder; types 2 and 3 are title
 * rows using TitleViewHolder. The role and editable values set on the adapter are handed to each
 * member row when it is bound, so a change takes effect only for rows bound after it.
 */
package com.solnetec.lm.groupuser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.R;
import com.solnetec.lm.groupuser.holder.GroupUserHolder;
import com.solnetec.lm.groupuser.holder.TitleViewHolder;
import com.solnetec.lm.util.slides.SlideAdapter;

import java.util.List;

public class GroupUserAdapter extends SlideAdapter {

    private List<GroupUserChildList> userList;
    private int role;
    private boolean editable;

    public GroupUserAdapter(List<GroupUserChildList> userList) {
        this.userList = userList;
    }

    public void setEditable(boolean b) {
        editable = b;
    }

    public List<GroupUserChildList> getUserList() {
        return userList;
    }

    public int getRole() {
        return role;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * A null or empty list gives 0 rows, so getItemViewType, which reads the list directly, is not
     * reached in that case.
     */
    @Override
    public int getItemCount() {
        return userList != null && userList.size() > 0 ? userList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return userList.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Title rows 2 and 3 share a layout and differ only in the text set here.
        if (getItemViewType(position) == 1) {
            ((GroupUserHolder) holder).bind(userList.get(position), position, role, editable);
        } else if (getItemViewType(position) == 2) {
            ((TitleViewHolder) holder).titleView.setText("管理员");
        } else if (getItemViewType(position) == 3) {
            ((TitleViewHolder) holder).titleView.setText("群员");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 1 or 2, including 3, falls through to the title layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_user_item_layout, parent, false);
            return new GroupUserHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_user_title_item_layout, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_user_title_item_layout, parent, false);
            return new TitleViewHolder(view);
        }
    }

    /**
     * Only replaces the reference; no change notification is sent here.
     */
    public void setUserList(List<GroupUserChildList> userList) {
        this.userList = userList;
    }

    public void setRole(int role) {
        this.role = role;

    }
}
