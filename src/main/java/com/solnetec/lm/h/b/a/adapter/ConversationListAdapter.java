/*
 * Customises each chat-list row after the base message adapter has bound it: portraits are
 * reloaded through ImageLoader, a group member's display name is chosen, and text messages are
 * restyled. Each portrait load passes ImageLoader two sources: the raw portrait string and its
 * public URL from OssUploader. Received private messages and group messages load the left portrait
 * from the sender's user info. Group target ids longer than 20 characters instead show the group's
 * own portrait, or hide it when none is cached. Any exception in this extra work is swallowed,
 * leaving the row as the base adapter bound it.
 */
package com.solnetec.lm.h.b.a.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.permission.JsonUtil;

import com.belrovio.net.bean.LmMessageExtra;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ImageLoader;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.message.TextMessage;

/**
 * Reads the base adapter's mDataList, whose entry at the bound position supplies the message, user
 * info, target id, nickname and object name used below.
 */
public class ConversationListAdapter extends MessageListAdapter {
    public ConversationListAdapter(IViewProviderListener<UiMessage> providerContainer) {
        super(providerContainer);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base binding runs first, so the portraits, title and text set below replace what it
        // set rather than being replaced by it.
        super.onBindViewHolder(holder, position);
        try {
            // Only private messages received from the other side get the sender's left portrait
            // here; sent private messages skip to the right-portrait step.
            if (mDataList.get(position).getMessage().getConversationType().equals(Conversation.ConversationType.PRIVATE)
                    && mDataList.get(position).getMessage().getMessageDirection().equals(io.rong.imlib.model.Message.MessageDirection.RECEIVE)) {
                if (mDataList.get(position).getUserInfo() != null && mDataList.get(position).getUserInfo().getPortraitUri() != null) {
                    ImageLoader.loadImageIntoCallbackTarget(holder.itemView.getContext(),
                            mDataList.get(position).getUserInfo().getPortraitUri().toString(),
                            OssUploader.getInstance().getPublicUrl(mDataList.get(position).getUserInfo().getPortraitUri().toString())
                            , (ImageView) holder.getView(R.id.rc_left_portrait));
                }
            } else if (mDataList.get(position).getMessage().getConversationType().equals(Conversation.ConversationType.GROUP)) {
                // Target ids of 20 characters or fewer take the per-sender path: a 20-character id
                // lands here, while a 21-character id goes to the branch that shows the group's
                // portrait.
                if(mDataList.get(position).getTargetId().length() <= 20){
                    if (mDataList.get(position).getUserInfo() != null && mDataList.get(position).getUserInfo().getPortraitUri() != null
                            && mDataList.get(position).getMessage().getMessageDirection().equals(io.rong.imlib.model.Message.MessageDirection.RECEIVE)) {
                        ImageLoader.loadImageIntoCallbackTarget(holder.itemView.getContext(),
                                mDataList.get(position).getUserInfo().getPortraitUri().toString(),
                                OssUploader.getInstance().getPublicUrl(mDataList.get(position).getUserInfo().getPortraitUri().toString())
                                , (ImageView) holder.getView(R.id.rc_left_portrait));
                    }
                    // The group-specific nickname from RongUserInfoManager wins. Otherwise the
                    // row's own nickname is used, and if both are empty the title keeps what the
                    // base adapter set.
                    io.rong.imkit.userinfo.model.GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(mDataList.get(position).getTargetId(), mDataList.get(position).getSenderUserId());
                    if (groupUserInfo != null && !TextUtils.isEmpty(groupUserInfo.getNickname())) {
                        holder.setText(R.id.rc_title, groupUserInfo.getNickname());
                    } else if (!TextUtils.isEmpty(mDataList.get(position).getNickname())) {
                        holder.setText(R.id.rc_title, mDataList.get(position).getNickname());
                    }
                }else{
                    if(mDataList.get(position).getMessage().getMessageDirection().equals(io.rong.imlib.model.Message.MessageDirection.RECEIVE)){
                        // The left portrait is made visible before loading because a recycled
                        // holder may have had it hidden by the branch below for an earlier row.
                        holder.setVisible(R.id.rc_left_portrait,true);
                        Group group = RongUserInfoManager.getInstance().getGroupInfo(mDataList.get(position).getMessage().getTargetId());
                        if(group != null && group.getPortraitUri() != null){
                            ImageLoader.loadImageIntoCallbackTarget(holder.itemView.getContext(),
                                    String.valueOf(group.getPortraitUri()),
                                    OssUploader.getInstance().getPublicUrl(String.valueOf(group.getPortraitUri()))
                                    , (ImageView) holder.getView(R.id.rc_left_portrait));
                        }else{
                            // Hidden when the group is not in the cache or has no portrait, so no
                            // stale image from a recycled row remains.
                            holder.setVisible(R.id.rc_left_portrait,false);
                        }
                    }
                }
            }
            // The right portrait is loaded for every message with a sender portrait, whatever its
            // direction or conversation type.
            if (mDataList.get(position).getUserInfo() != null && mDataList.get(position).getUserInfo().getPortraitUri() != null) {
                ImageLoader.loadImageIntoCallbackTarget(holder.itemView.getContext(),
                        mDataList.get(position).getUserInfo().getPortraitUri().toString(),
                        OssUploader.getInstance().getPublicUrl(mDataList.get(position).getUserInfo().getPortraitUri().toString()),
                        (ImageView) holder.getView(R.id.rc_right_portrait));
            }

            // Card messages, identified by object name "LM:CardMsg", get no content background
            // behind the card layout.
            if(mDataList.get(position).getObjectName().equals("LM:CardMsg")){
                holder.getView(R.id.rc_content).setBackground(null);
            }
            // isSelf is true only for sent messages; it picks the text colour below.
            boolean isSelf = mDataList.get(position).getMessage().getMessageDirection().equals(io.rong.imlib.model.Message.MessageDirection.SEND);
            if(mDataList.get(position).getObjectName().equals("RC:TxtMsg")){
                // Sent text is white and received text is black, set on every text row regardless
                // of target.
                holder.setTextColor(R.id.rc_text, isSelf ? Color.parseColor("#ffffff"): Color.parseColor("#000000"));
                // The link styling applies only when ChatUtils reports the target as the default
                // service account.
                if(ChatUtils.isDefaultService(mDataList.get(position).getTargetId())){
                    TextMessage textMessage = ((TextMessage) mDataList.get(position).getContent());
                    if(textMessage != null && !TextUtils.isEmpty(textMessage.getExtra()) && !TextUtils.isEmpty(textMessage.getContent())){
                        LmMessageExtra messageExtra = JsonUtil.fromJson(textMessage.getExtra(),LmMessageExtra.class);
                        // hrefMess must occur in the content. indexOf finds only its first
                        // occurrence, so only that one is styled; for content "tap here now" and
                        // hrefMess "here", the span covers characters 4 to 8.
                        if(messageExtra != null && !TextUtils.isEmpty(messageExtra.getHrefMess()) && textMessage.getContent().contains(messageExtra.getHrefMess())){
                            SpannableString spannableString = new SpannableString(textMessage.getContent());
                            spannableString.setSpan(new UnderlineSpan(),textMessage.getContent().indexOf(messageExtra.getHrefMess())
                                    ,textMessage.getContent().indexOf(messageExtra.getHrefMess()) + messageExtra.getHrefMess().length()
                                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#569aff")),textMessage.getContent().indexOf(messageExtra.getHrefMess())
                                    ,textMessage.getContent().indexOf(messageExtra.getHrefMess()) + messageExtra.getHrefMess().length()
                                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The styled text replaces the plain text the base adapter bound.
                            holder.setText(R.id.rc_text,spannableString);
                        }
                    }
                }
            }
        }catch (Exception e){
            // ignored
        }
    }
}
