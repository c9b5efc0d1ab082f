package com.solnetec.lm.message.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.permission.DateUtil;

import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundImageView;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.List;

/**
 * 会话列表
 */
public class ConversationItemProvider extends BaseConversationProvider {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        int resId = R.layout.rcmessage_list_item_layout;
        view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);

        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 会话item
     */
    @Override
    public void bindViewHolder(ViewHolder viewHolder, BaseUiConversation baseUiConversation, int i, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> iViewProviderListener) {
        // Any exception thrown while binding is caught and ignored, so the remaining steps for
        // that row are skipped.
        try {


            TextView title = (TextView) viewHolder.getView(R.id.new_title);

            TextView desc = (TextView) viewHolder.getView(R.id.new_desc);
            RoundImageView imageView = (RoundImageView) viewHolder.getView(R.id.user_img);
            TextView timeTv = (TextView) viewHolder.getView(R.id.new_time);

            // Both branches set a colour because view holders are reused. A pinned row must not
            // pass its background on to an unpinned one.
            if (baseUiConversation.mCore.isTop()) {
                viewHolder.getConvertView().setBackgroundColor(viewHolder.getContext().getResources().getColor(R.color.font_color_black));
            } else {
                viewHolder.getConvertView().setBackgroundColor(viewHolder.getContext().getResources().getColor(R.color.black));
            }

            // Title and description are always written, with an empty string when missing, so a
            // reused row never shows the previous conversation's text.
            if (!TextUtils.isEmpty(baseUiConversation.mCore.getConversationTitle())) {
                title.setText(baseUiConversation.mCore.getConversationTitle());
            } else {
                title.setText("");
            }

            if (!TextUtils.isEmpty(baseUiConversation.mConversationContent)) {
                desc.setText(baseUiConversation.mConversationContent);
            } else {
                desc.setText("");
            }
            // The time is made relative to the clock at bind time and does not change until the
            // row is bound again.
            timeTv.setText(DateUtil.formatRelativeDate(baseUiConversation.mCore.getSentTime(), System.currentTimeMillis()));

            int unreadCount = baseUiConversation.mCore.getUnreadMessageCount();
            // A count of 1 to 99 is shown as a number on the normal background. Above 99, the
            // large background and the dot string are shown instead. Zero or less hides the badge.
            if (unreadCount > 0) {
                viewHolder.setVisible(R.id.rc_conversation_unread, true);
                if (unreadCount > 99) {
                    viewHolder.setImageResource(R.id.rc_conversation_unread_bg,
                            R.drawable.rc_unread_count_bg_large);
                    viewHolder.setText(R.id.rc_conversation_unread_count, viewHolder.getContext().getString(R.string.rc_conversation_unread_dot));
                } else {
                    viewHolder.setImageResource(R.id.rc_conversation_unread_bg,
                            R.drawable.rc_unread_count_bg_normal);
                    viewHolder.setText(R.id.rc_conversation_unread_count, "" + unreadCount);
                }

            } else {
                viewHolder.setVisible(R.id.rc_conversation_unread, false);
            }
            if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                // A null portrait hides the avatar. An empty but non-null portrait still shows it.
                if (!(baseUiConversation.mCore.getPortraitUrl() == null)) {
                    imageView.setVisibility(View.VISIBLE);
                    // Values starting with "http" are used directly as both addresses. Any other
                    // value is treated as a key and turned into a public URL by OssUploader for
                    // the second address.
                    if (baseUiConversation.mCore.getPortraitUrl().startsWith("http") || baseUiConversation.mCore.getPortraitUrl().startsWith("https")) {
                        ImageLoader.loadImageWithFallback(viewHolder.getContext(), baseUiConversation.mCore.getPortraitUrl(), baseUiConversation.mCore.getPortraitUrl(), imageView);
                    } else {
                        ImageLoader.loadImageWithFallback(viewHolder.getContext(), baseUiConversation.mCore.getPortraitUrl(), OssUploader.getInstance().getPublicUrl(baseUiConversation.mCore.getPortraitUrl()), imageView);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }

            }
            // Visibility depends on the conversation's portrait, but the image comes from
            // RongUserInfoManager's group info. When that lookup returns null, the avatar stays
            // visible with no new image loaded.
            if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP)) {

                if (!(baseUiConversation.mCore.getPortraitUrl() == null)) {
                    imageView.setVisibility(View.VISIBLE);
                    Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(baseUiConversation.mCore.getTargetId());
                    if (groupInfo != null) {
                        if (!TextUtils.isEmpty(groupInfo.getPortraitUri().toString())) {
                            ImageLoader.loadImageWithFallback(viewHolder.getContext(), groupInfo.getPortraitUri().toString(), OssUploader.getInstance().getPublicUrl(groupInfo.getPortraitUri().toString()), imageView);
                        }
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }


            }
        }catch (Exception e){

        }

    }

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        // Only private and group conversations are drawn by this provider.
        if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP)
                || baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            return true;
        } else {
            return false;
        }
    }
}
