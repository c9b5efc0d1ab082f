/*
 * Shows the cancellation choices as a single-choice list of rows, each with a text and a check
 * box. Each row's check state comes from its bean's flag. Tapping a row hands that row's position
 * to SelectItemListener, which rewrites the flags in the shared list and asks this adapter to
 * rebind. The list is held by reference through setItems and getItems.
 */
package com.solnetec.lm.cancel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.LoginOutAccountBean;
import com.solnetec.lm.R;

import java.util.List;

public class LoginOutAccountBeanAdapter extends RecyclerView.Adapter<LoginOutAccountBeanAdapter.ItemViewHolder> {

    List<LoginOutAccountBean> items;

    public List<LoginOutAccountBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    public void setItems(List<LoginOutAccountBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.logout_account_item_layout, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A null entry gets no text, check state or click listener.
        if (items.get(position) != null) {
            LoginOutAccountBean loginOutAccountBean = items.get(position);
            holder.textView.setText(loginOutAccountBean.getCancellationContent());
            //check
            holder.checkBox.setChecked(loginOutAccountBean.isCheck());

            // The listener captures the position at bind time, and every row is bound again after
            // each notifyDataSetChanged.
            holder.itemView.setOnClickListener(new SelectItemListener(this, position));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView textView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.login_account_check);
            textView = itemView.findViewById(R.id.login_account_tv);
        }
    }
}
