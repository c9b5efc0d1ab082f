/*
 * Renders group tip messages in a chat list as centered rows without avatars, and builds their
 * conversation-list summaries. Both the bind and the summary parse the message extra as JSON into
 * a GroupTipBean and branch on its type. Types 0, 1, 2, 3 and 5 each select their own layout or
 * text, and any other type falls back to the bean's plain content. Binding hides every container
 * except the chosen one, because one item view serves all tip types and may be reused. Clicks are
 * consumed only when the extra parses.
 */
package com.solnetec.lm.message.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.permission.JsonUtil;

import com.belrovio.net.bean.GroupTipBean;
import com.solnetec.lm.R;
import com.solnetec.lm.message.service.chat.bean.TipMsg;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class TipMessageProvider extends BaseMessageItemProvider<TipMsg> {
    public TipMessageProvider() {
        // These are settings on the inherited config. Read state stays visible, the portrait is
        // hidden and the row is centered horizontally. Summaries are not prefixed with the sender
        // name, so the text from getSummarySpannable stands alone.
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof TipMsg;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // One layout holds the containers for every tip type, and bindMessageContentViewHolder
        // chooses which one is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_item_provider_layout, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder mHolder, ViewHolder parentHolder, TipMsg content, UiMessage mUiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> mViewProviderListener) {
        // Every container is looked up on each bind, because a reused holder may last have shown
        // another tip type and each branch below sets the visibility of all six.
        LinearLayout messageShowLy = (LinearLayout) mHolder.getView(R.id.group_notice_ly); //群公告通知
        LinearLayout rootView = (LinearLayout) mHolder.getView(R.id.root_view);  //消息容器
        TextView mTextView = (TextView) mHolder.getView(R.id.group_noitce);

        LinearLayout welcomeMessageLy = (LinearLayout) mHolder.getView(R.id.welcome_user_ly); //欢迎消息
        TextView welcomeUserName = (TextView) mHolder.getView(R.id.welcome_user_name); //欢迎新成员的用户名

        LinearLayout userGetGiftLy = (LinearLayout) mHolder.getView(R.id.get_gift_ly); //收到礼物布局
        TextView userNameTv = (TextView) mHolder.getView(R.id.send_gift_uer_name); //收到礼物用户名
        TextView giftname = (TextView) mHolder.getView(R.id.gift_name_num); //礼物名和数量

        LinearLayout sendRedPacketLy = (LinearLayout) mHolder.getView(R.id.send_red_packet_ly); //发送红包
        TextView sendRedPacketTv = (TextView) mHolder.getView(R.id.send_red_packet_tv); //发送红包内容

        LinearLayout setManagerLy = (LinearLayout) mHolder.getView(R.id.set_manager_ly);
        TextView managerContentView = (TextView) mHolder.getView(R.id.manager_content);

        TextView moneyPacketMessageTv = (TextView) mHolder.getView(R.id.red_packet_tip_message);


        // The type and every shown field come from the JSON in the extra. A null result hides all
        // six containers, so no content from a reused row stays visible.
        GroupTipBean groupTipBean = JsonUtil.fromJson(content.getExtra(), GroupTipBean.class);
        if (groupTipBean == null) {
            moneyPacketMessageTv.setVisibility(View.GONE);
            messageShowLy.setVisibility(View.GONE);
            welcomeMessageLy.setVisibility(View.GONE);
            userGetGiftLy.setVisibility(View.GONE);
            sendRedPacketLy.setVisibility(View.GONE);
            setManagerLy.setVisibility(View.GONE);
            return;
        }

        if (groupTipBean.getType() == 0) {
            moneyPacketMessageTv.setVisibility(View.GONE);
            messageShowLy.setVisibility(View.VISIBLE);
            welcomeMessageLy.setVisibility(View.GONE);
            userGetGiftLy.setVisibility(View.GONE);
            sendRedPacketLy.setVisibility(View.GONE);
            setManagerLy.setVisibility(View.GONE);

            mTextView.setText(groupTipBean.getGroupNoitce());
        } else if (groupTipBean.getType() == 1) {
            moneyPacketMessageTv.setVisibility(View.GONE);
            messageShowLy.setVisibility(View.GONE);
            welcomeMessageLy.setVisibility(View.GONE);
            userGetGiftLy.setVisibility(View.VISIBLE);
            sendRedPacketLy.setVisibility(View.GONE);
            setManagerLy.setVisibility(View.GONE);

            userNameTv.setText(groupTipBean.getNickname());
            // This shows three leading spaces, the gift name, then x and the count. For example,
            // gift Rose with count 3 gives "   Rosex3".
            giftname.setText("   " + groupTipBean.getGiftName() + "x" + groupTipBean.getGiftCount());
        } else if (groupTipBean.getType() == 2) { //发送了红包
            moneyPacketMessageTv.setVisibility(View.GONE);
            messageShowLy.setVisibility(View.GONE);
            welcomeMessageLy.setVisibility(View.GONE);
            userGetGiftLy.setVisibility(View.GONE);
            sendRedPacketLy.setVisibility(View.VISIBLE);
            setManagerLy.setVisibility(View.GONE);

            // The span offsets below depend on this exact text: the nickname, one separator
            // character, the group name, a three-character phrase, then the amount. For nickname
            // Ann (3 chars) and group Fans (4), the nickname spans 0 to 3 and the group spans 4 to
            // 8. An amount of 20 is then colored from 11 to 13.
            Spannable mS = new SpannableString(groupTipBean.getNickname() + "在" + groupTipBean.getGroupName() + "发送了" + groupTipBean.getRedPacketNum() + "元红包");
            // The nickname range is made bold and also gets a NameLinkSpan built with 1 and the
            // sender's id.
            mS.setSpan(new StyleSpan(Typeface.BOLD), 0, groupTipBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mS.setSpan(new NameLinkSpan(1, groupTipBean.getFromLmId(), null, null), 0, groupTipBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The +1 skips the single separator character, so this range covers exactly the group
            // name. It gets its own bold span and a NameLinkSpan built with 2, the group id and
            // the group name.
            mS.setSpan(new StyleSpan(Typeface.BOLD), groupTipBean.getNickname().length() + 1, groupTipBean.getNickname().length() + 1 + groupTipBean.getGroupName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mS.setSpan(new NameLinkSpan(2, null, groupTipBean.getGroupId(), groupTipBean.getGroupName()), groupTipBean.getNickname().length() + 1, groupTipBean.getNickname().length() + 1 + groupTipBean.getGroupName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This is the string form of the amount, used only to measure how many characters to
            // color.
            String redPacketNumStr = groupTipBean.getRedPacketNum() + "";

            mS.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4343")), (groupTipBean.getNickname().length() + 1 + groupTipBean.getGroupName().length() + "发送了".length()), (groupTipBean.getNickname().length() + 1 + groupTipBean.getGroupName().length() + "发送了".length() + redPacketNumStr.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod lets the TextView pass taps to clickable spans. The transparent
            // highlight stops the tapped range from being painted in a highlight color.
            sendRedPacketTv.setMovementMethod(LinkMovementMethod.getInstance());
            sendRedPacketTv.setHighlightColor(Color.TRANSPARENT);

            sendRedPacketTv.setText(mS);
        } else if (groupTipBean.getType() == 3) {
            messageShowLy.setVisibility(View.GONE);
            welcomeMessageLy.setVisibility(View.VISIBLE);
            userGetGiftLy.setVisibility(View.GONE);
            sendRedPacketLy.setVisibility(View.GONE);
            setManagerLy.setVisibility(View.GONE);
            moneyPacketMessageTv.setVisibility(View.GONE);

            // The nickname is padded with four spaces on each side.
            welcomeUserName.setText("    " + groupTipBean.getNickname() + "    ");
        } else if (groupTipBean.getType() == 5) {
            moneyPacketMessageTv.setVisibility(View.VISIBLE);
            messageShowLy.setVisibility(View.GONE);
            welcomeMessageLy.setVisibility(View.GONE);
            userGetGiftLy.setVisibility(View.GONE);
            sendRedPacketLy.setVisibility(View.GONE);
            setManagerLy.setVisibility(View.GONE);

            // An isFinish of 1 adds a second sentence after the claim text and uses
            // ResourceImageGetter. Any other value uses the shorter text and ResourceImageGetterB.
            // Both getters are built from this provider and the holder, and they resolve the img
            // tag.
            if (groupTipBean.getIsFinish() == 1) {
                // Nicknames pass through htmlText, so characters such as < or & in a name are
                // shown as-is instead of being parsed as markup.
                moneyPacketMessageTv.setText(Html.fromHtml(
                        "<img src='2131231580'>" + "<font color='#7A7B7C'>" + "    " + htmlText(groupTipBean.getLeftNickname()) + "           领取了           " + htmlText(groupTipBean.getNickname()) + "的" + "</font>" + "<font color='#F74949'>" + "红包" + "</font>" +
                                "<font color='#7A7B7C'>" + "           " + htmlText(groupTipBean.getNickname()) + "的红包已被领完 " + "</font>"
                        , new ResourceImageGetter(this, mHolder), null));
            } else {
                moneyPacketMessageTv.setText(Html.fromHtml(
                        "<img src='2131231580'>" + "<font color='#7A7B7C'>" + "           " + htmlText(groupTipBean.getLeftNickname()) + "领取了           " + htmlText(groupTipBean.getNickname()) + "的" + "</font>" + "<font color='#F74949'>" + " 红包" + "</font>"
                        , new ResourceImageGetterB(this, mHolder), null));
            }
        } else {
            // Any type other than 0, 1, 2, 3 or 5, including 4 and negative values, shows the
            // bean's free-form content in the manager layout.
            moneyPacketMessageTv.setVisibility(View.GONE);
            messageShowLy.setVisibility(View.GONE);
            welcomeMessageLy.setVisibility(View.GONE);
            userGetGiftLy.setVisibility(View.GONE);
            sendRedPacketLy.setVisibility(View.GONE);
            setManagerLy.setVisibility(View.VISIBLE);
            managerContentView.setText(groupTipBean.getContent());
        }
    }


    /**
     * Escapes a value for the Html.fromHtml strings above. String.valueOf turns a null name into
     * the text "null" instead of throwing.
     */
    private static String htmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TipMsg tipContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> mViewProviderListener) {
        try {
            // only consumes the click when the extra parses as a tip
            GroupTipBean info = JsonUtil.fromJson(tipContent.getExtra(), GroupTipBean.class);
            // A null parse result makes this call throw. The catch turns that into false, which
            // leaves the click unhandled.
            info.getType();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TipMsg message) {
        // The summary follows the same type switch as the bind, and a null parse result gives an
        // empty summary.
        GroupTipBean groupTipBean = JsonUtil.fromJson(message.getExtra(), GroupTipBean.class);
        if (groupTipBean == null) {
            return new SpannableString("");
        }
        if (groupTipBean.getType() == 0) {
            return new SpannableString("【群公告】群公告更新了，快来看看！");
        } else if (groupTipBean.getType() == 1) {
            return new SpannableString("你收到了 " + groupTipBean.getNickname() + "赠送的 " + groupTipBean.getGiftName() + "x" + groupTipBean.getGiftCount());
        } else if (groupTipBean.getType() == 2) {
            return new SpannableString(groupTipBean.getNickname() + "在" + groupTipBean.getGroupName() + "发了" + groupTipBean.getRedPacketNum() + "红包！");
        } else if (groupTipBean.getType() == 3) {
            return new SpannableString("欢迎我们的新成员" + groupTipBean.getNickname() + "加入群聊！");
        } else if (groupTipBean.getType() == 5) {
            // For type 5 the claimer's name comes from leftNickname and the packet owner's name
            // from nickname, the same as in the bound row.
            return new SpannableString(groupTipBean.getLeftNickname() + "领取了" + groupTipBean.getNickname() + "的红包");
        } else {
            return new SpannableString(groupTipBean.getContent());
        }
    }
}
