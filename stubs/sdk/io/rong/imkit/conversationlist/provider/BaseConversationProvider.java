// Stand-in for RongCloud IM (io.rong.imkit.conversationlist.provider.BaseConversationProvider), written from the
// app's caller (ConversationItemProvider overrides all three methods). As is, it is the kit's default row: title,
// last message, unread badge; pinned rows are shaded.
package io.rong.imkit.conversationlist.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        String title = item.mCore.getConversationTitle();
        holder.setText(R.id.rc_conversation_title, TextUtils.isEmpty(title) ? item.mCore.getTargetId() : title);
        holder.setText(R.id.rc_conversation_content, item.mConversationContent);
        holder.setImageResource(R.id.rc_conversation_portrait, R.drawable.rc_default_portrait);
        int unread = item.mCore.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        if (unread > 0) {
            holder.setImageResource(R.id.rc_conversation_unread_bg, unread > 99 ? R.drawable.rc_unread_count_bg_large : R.drawable.rc_unread_count_bg_normal);
            holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? holder.getContext().getString(R.string.rc_conversation_unread_dot) : String.valueOf(unread));
        }
        holder.getConvertView().setBackgroundColor(item.mCore.isTop() ? Color.parseColor("#F2F2F2") : Color.TRANSPARENT);
    }
}
