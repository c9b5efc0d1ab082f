/*
 * Feeds a RecyclerView from a list of SecretListChildBean and picks each row's layout from the
 * bean's item type. getItemViewType reads the type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder casts the holder back using the same test. All three
 * methods must keep 1 as the dividing value. The list is held by reference and returned by
 * getItems, so anyone who changes it must tell the adapter.
 */
package com.solnetec.lm.secretchat.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.secretchat.list.holder.SecretChatItemViewHolder;
import com.solnetec.lm.secretchat.list.holder.TopAttentionViewHolder;

import java.util.List;

public class SecretChatListAdapter extends RecyclerView.Adapter{

    private List<SecretListChildBean> items;

    public SecretChatListAdapter(List<SecretListChildBean> items) {
        this.items = items;
    }

    public List<SecretListChildBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value is the only thing that sorts rows, and every value other than 1 gets the top
        // attention layout.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast cannot fail while it matches onCreateViewHolder, because type 1 always gets a
        // SecretChatItemViewHolder.
        if (getItemViewType(position) == 1){
            SecretChatItemViewHolder itemViewHolder = (SecretChatItemViewHolder)holder;
            itemViewHolder.bind(items.get(position));
        }else {
            TopAttentionViewHolder itemViewHolder = (TopAttentionViewHolder)holder;
            // The top attention row gets no bean data, only its click handler.
            itemViewHolder.bindLookClick();
        }
    }

    // Type 1 is a post item; any other type is the top attention item.
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        if (type == 1){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.secret_chat_list_item_layout, viewGroup, false);
            holder = new SecretChatItemViewHolder(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.secret_chat_top_attention_layout, viewGroup, false);
            holder = new TopAttentionViewHolder(view);
        }
        return holder;
    }
}
