/*
 * Renders a system notice as a centred card with a title and body text, both parsed from the JSON
 * extra into LmMessageExtra. When the extra names a link phrase that occurs in the body, that
 * phrase is underlined and coloured blue. Tapping the card plays a video when the extra holds an
 * href URL. Otherwise it navigates through ChatUtils using the module type and group id. Binding
 * and clicking each parse the extra on their own.
 */
package com.solnetec.lm.message.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.permission.JsonUtil;

import com.belrovio.net.bean.LmMessageExtra;
import com.solnetec.lm.R;
import com.solnetec.lm.message.service.chat.bean.SystemMsg;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.video.activity.VideoPlayActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SystemMessageProvider  extends BaseMessageItemProvider<SystemMsg> {
    {
        // Read receipts are shown, the avatar is hidden, the card is centred, and the summary is
        // not prefixed with the sender's name.
        mConfig.showReadState = true;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal=true;
        mConfig.showSummaryWithName = false;
    }
    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, SystemMsg customMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView titleTv= (TextView) viewHolder.getView(R.id.title_tv);
        TextView descTv= (TextView) viewHolder.getView(R.id.desc_tv);

        // With an empty or unparsable extra, neither view is updated, so both keep their previous
        // text.
        if (!TextUtils.isEmpty(customMessage.getExtra())){
            LmMessageExtra extra= JsonUtil.fromJson(customMessage.getExtra(),LmMessageExtra.class);
            if (extra!=null){
                if (extra!=null && !TextUtils.isEmpty(extra.getTitle())){
                    titleTv.setText(extra.getTitle());
                }

                // The link styling is applied only when hrefMess is non-empty and the content
                // actually contains it. Otherwise the content is shown plain.
                if (extra!=null && !TextUtils.isEmpty(extra.getHrefMess())){
                    // Only the first occurrence is styled, because indexOf returns the first
                    // match. For example, with content "Tap here to watch" and hrefMess "here",
                    // the range is 4 to 8.
                    if (!TextUtils.isEmpty(extra.getContent())&&extra.getContent().contains(extra.getHrefMess())){
                        // Spans are exclusive at both ends, so text typed next to the phrase would
                        // not inherit the styling.
                        SpannableString spannableString = new SpannableString(extra.getContent());

                        // 链接文字加下划线并着色
                        spannableString.setSpan(new UnderlineSpan(), extra.getContent().indexOf(extra.getHrefMess()), extra.getContent().indexOf(extra.getHrefMess()) + extra.getHrefMess().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#569aff")),extra.getContent().indexOf(extra.getHrefMess()), extra.getContent().indexOf(extra.getHrefMess()) + extra.getHrefMess().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        descTv.setText(spannableString);
                    }else {
                        descTv.setText(extra.getContent());
                    }
                }else {
                    // If the content is null, the description view is cleared.
                    descTv.setText(extra.getContent());
                }


            }
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof SystemMsg) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.system_layout, viewGroup, false);
        return new ViewHolder(view.getContext(),view);
    }

    @Override
    protected boolean onItemClick(ViewHolder v, SystemMsg msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        try{
            // Unlike bind, this parses without checking for an empty extra. Any exception is
            // caught below.
            LmMessageExtra extra= JsonUtil.fromJson(msg.getExtra(),LmMessageExtra.class);
            if (extra!=null){
                // An href URL takes precedence over module navigation.
                if (!TextUtils.isEmpty(extra.getHrefUrl())){
                    VideoPlayActivity.start(v.getContext(),extra.getHrefUrl());
                }else {
                    ChatUtils.navigateByType(v.getContext(),extra.getModuleType(),extra.getGroupId());
                }
            }

            // Reports the tap as handled even when the extra did not parse to an object and
            // nothing was opened.
            return true;
        }catch (Exception e){
            // Any failure in parsing or navigation returns false, leaving the tap unhandled by
            // this provider.
            return false;
        }


    }

    @Override
    public Spannable getSummarySpannable(Context context, SystemMsg customMessage) {
        // The list summary is a fixed system-notice label.
        return new SpannableString("系统通知");
    }
}
