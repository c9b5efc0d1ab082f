// Stand-in for RongCloud IM (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider), written from
// the app's callers (the seven providers in com.solnetec.lm.message.provider). It draws the frame of a message row
// (portraits, sender name, bubble, placed by direction and config) and puts the subclass's content view inside
// rc_content. A tap on the content goes to onItemClick first, then to the screen's listener.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract boolean isMessageViewType(MessageContent content);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, T content);

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public boolean isContentType(MessageContent content) {
        return isMessageViewType(content);
    }

    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        ViewGroup content = row.findViewById(R.id.rc_content);
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        content.addView(contentHolder.itemView);
        row.setTag(R.id.rc_content, contentHolder);
        return new ViewHolder(parent.getContext(), row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        ViewHolder contentHolder = (ViewHolder) holder.itemView.getTag(R.id.rc_content);
        T content = (T) uiMessage.getContent();
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        boolean center = mConfig.centerInHorizontal;
        boolean portrait = !center && mConfig.showPortrait;
        holder.setVisible(R.id.rc_left_portrait, portrait && !send);
        holder.setVisible(R.id.rc_right_portrait, portrait && send);
        // Both portraits always show the default image here. The kit loads the sender's portrait
        // from their user info.
        holder.setImageResource(R.id.rc_left_portrait, R.drawable.rc_default_portrait);
        holder.setImageResource(R.id.rc_right_portrait, R.drawable.rc_default_portrait);
        boolean title = !center && !send && uiMessage.getConversationType() == Conversation.ConversationType.GROUP;
        holder.setVisible(R.id.rc_title, title);
        if (title) holder.setText(R.id.rc_title, senderName(uiMessage));
        int gravity = center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START;
        ((LinearLayout) holder.getView(R.id.rc_message_row)).setGravity(gravity);
        ((LinearLayout) holder.getView(R.id.rc_layout)).setGravity(gravity);
        holder.getView(R.id.rc_content).setBackgroundResource(center ? 0 : send ? R.drawable.rc_bubble_send : R.drawable.rc_bubble_receive);

        contentHolder.itemView.setOnClickListener(v -> {
            if (!onItemClick(contentHolder, content, uiMessage, position, list, listener) && listener != null) {
                listener.onViewClick(IViewProviderListener.CLICK, uiMessage);
            }
        });
        contentHolder.itemView.setOnLongClickListener(v -> listener != null && listener.onViewLongClick(IViewProviderListener.LONG_CLICK, uiMessage));
        for (int id : new int[]{R.id.rc_left_portrait, R.id.rc_right_portrait}) {
            holder.getView(id).setOnClickListener(v -> {
                if (listener != null) listener.onViewClick(IViewProviderListener.PORTRAIT_CLICK, uiMessage);
            });
            holder.getView(id).setOnLongClickListener(v -> listener != null && listener.onViewLongClick(IViewProviderListener.PORTRAIT_LONG_CLICK, uiMessage));
        }
        // No send time, sending status or read receipt is drawn on the row here, unlike the kit's
        // own message row.
        bindMessageContentViewHolder(contentHolder, holder, content, uiMessage, position, list, listener);
    }

    /** The group nickname, else the user name, else the sender id. */
    private static String senderName(UiMessage uiMessage) {
        GroupUserInfo member = RongUserInfoManager.getInstance().getGroupUserInfo(uiMessage.getTargetId(), uiMessage.getSenderUserId());
        if (member != null && !TextUtils.isEmpty(member.getNickname())) return member.getNickname();
        String name = uiMessage.getNickname();
        return TextUtils.isEmpty(name) ? uiMessage.getSenderUserId() : name;
    }
}
