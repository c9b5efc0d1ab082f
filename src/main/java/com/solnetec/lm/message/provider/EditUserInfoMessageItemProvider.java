/*
 * Renders EditUserInfoMsg messages as a reminder card. The summary is fixed text, the row shows
 * the HTML content field of the JSON extra, and a click opens EditMyDataActivity unless
 * ClickFilter reports a fast repeat click.
 */
package com.solnetec.lm.message.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.permission.ActivityNavigator;
import app.permission.JsonUtil;

import com.belrovio.net.bean.EditUserInfoBean;
import com.solnetec.lm.R;
import com.solnetec.lm.message.service.chat.bean.EditUserInfoMsg;
import com.solnetec.lm.my.editmydata.main.activity.EditMyDataActivity;
import com.solnetec.lm.util.ClickFilter;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class EditUserInfoMessageItemProvider extends BaseMessageItemProvider<EditUserInfoMsg> {

    public EditUserInfoMessageItemProvider() {
        // Read state is shown for these rows.
        mConfig.showReadState = true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, EditUserInfoMsg m) {
        // The summary ignores the message and is the same fixed text for each one.
        return new SpannableString("管家提醒");
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof EditUserInfoMsg;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflates this message type's own layout, whose content view is filled during binding.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_card_eidt_user_info_layout, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, EditUserInfoMsg content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A click ClickFilter judges too fast returns false, leaving it unhandled here; otherwise
        // the edit screen opens and the click counts as handled.
        if(!ClickFilter.isFastClick()){
            ActivityNavigator.startActivity(viewHolder.getContext(), EditMyDataActivity.class);
            return true;
        }
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder v, ViewHolder viewHolder, EditUserInfoMsg content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Only a non-null extra is parsed. A null parse result or an empty content field leaves
        // the content view as it was.
        if(content.getExtra() != null){
            EditUserInfoBean editUserInfoBean = JsonUtil.fromJson(content.getExtra(),EditUserInfoBean.class);
            // Html.fromHtml turns tags in the content into styled text instead of showing them
            // literally.
            if(editUserInfoBean != null && !TextUtils.isEmpty(editUserInfoBean.getContent())){
                ((TextView)v.getView(R.id.content)).setText(Html.fromHtml(editUserInfoBean.getContent()));
            }
        }
    }
}
