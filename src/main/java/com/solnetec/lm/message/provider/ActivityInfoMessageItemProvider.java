/*
 * Plugs into the IM kit's message-list provider mechanism: isMessageViewType claims
 * ActivityInfoMsg content, and onCreateMessageContentViewHolder inflates the card layout. Both
 * bindMessageContentViewHolder and getSummarySpannable parse the extra JSON through content() on
 * each call, so the row text and the conversation summary show the same string.
 */
package com.solnetec.lm.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.permission.JsonUtil;

import com.belrovio.net.bean.ActivityInfoMsgBean;
import com.solnetec.lm.R;
import com.solnetec.lm.message.service.chat.bean.ActivityInfoMsg;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Shows ActivityInfoMsg using the card layout: the "content" of its extra JSON as the card's text,
 * without the user block or an image. Clicks are not handled here.
 */
public class ActivityInfoMessageItemProvider extends BaseMessageItemProvider<ActivityInfoMsg> {

    public ActivityInfoMessageItemProvider() {
        // Read state is shown for these rows.
        mConfig.showReadState = true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ActivityInfoMsg m) {
        // The summary is the same text as the row, and empty when content() finds nothing.
        return new SpannableString(content(m));
    }

    /**
     * The "content" field of the extra JSON. An empty extra, a null parse result or a missing
     * content field all yield "".
     */
    private static String content(ActivityInfoMsg m) {
        if(!TextUtils.isEmpty(m.getExtra())){
            ActivityInfoMsgBean activityInfoMsgBean = JsonUtil.fromJson(m.getExtra(),ActivityInfoMsgBean.class);
            if(activityInfoMsgBean != null && activityInfoMsgBean.getContent() != null){
                return activityInfoMsgBean.getContent();
            }
        }
        return "";
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ActivityInfoMsg;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_card_item_layout, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, ActivityInfoMsg activityInfoMsg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Both parts are hidden on every bind, leaving only the content text visible in the shared
        // card layout.
        viewHolder.setVisible(R.id.personal_details_ly,false);
        viewHolder.setVisible(R.id.chat_card_item_image,false);
        viewHolder.setText(R.id.chat_card_item_content,content(activityInfoMsg));
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ActivityInfoMsg activityInfoMsg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves the click unhandled by this provider.
        return false;
    }
}
