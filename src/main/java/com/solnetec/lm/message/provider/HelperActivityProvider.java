/*
 * Renders a helper's activity-recommendation chat message as a centred card with a title, a
 * subtitle, a banner image and a description, and opens the activity's web page when the card is
 * tapped. Each field comes from the JSON in the message's extra string. That JSON is parsed into a
 * HelperActivityBean once when the card is bound and again when it is clicked. The conversation
 * list uses isMessageViewType to pick this provider, onCreateMessageContentViewHolder to inflate
 * the card, and the bind method to fill it.
 */
package com.solnetec.lm.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.permission.JsonUtil;
import app.permission.ScreenUtil;

import com.belrovio.net.bean.HelperActivityBean;
import com.solnetec.lm.R;
import com.solnetec.lm.message.service.chat.bean.HelperActivityMsg;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.web.WebActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 小助手活动推荐
 */
public class HelperActivityProvider  extends BaseMessageItemProvider<HelperActivityMsg> {
    {
        // Read receipts stay visible, the sender avatar is hidden, and the card is centred
        // horizontally. The list summary does not carry the sender's name in front of it.
        mConfig.showReadState = true;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal=true;
        mConfig.showSummaryWithName = false;
    }
    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, HelperActivityMsg customMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView titleTv= (TextView) viewHolder.getView(R.id.title_tv);
        TextView subTitle= (TextView) viewHolder.getView(R.id.sub_title_tv);
        RoundRectImageView imageView= (RoundRectImageView) viewHolder.getView(R.id.img);
        ViewGroup.LayoutParams  layoutParams1=imageView.getLayoutParams();
        // The banner is 116dp narrower than the screen. For example, on a 1080px-wide screen at
        // density 3, dp2px(116) is 348, so the banner is 732px wide.
        layoutParams1.width=ScreenUtil.getScreenRect().width()-ScreenUtil.dp2px(116.0F);

        // Height keeps a 312:68 aspect ratio. Multiplying before dividing keeps integer precision,
        // so a width of 732 gives 732*68/312 = 159px.
        layoutParams1.height=layoutParams1.width*68/312;
        imageView.setLayoutParams(layoutParams1);
        TextView desc= (TextView) viewHolder.getView(R.id.desc_tv);


        // With an empty extra, or JSON that does not parse to a bean, nothing is set and every
        // view keeps whatever it already shows.
        if (!TextUtils.isEmpty(customMessage.getExtra())){
            HelperActivityBean bean= JsonUtil.fromJson(customMessage.getExtra(),HelperActivityBean.class);
            if (bean!=null){
                // Each field is written only when non-empty, so a missing field leaves that view's
                // existing text or image in place.
                if (!TextUtils.isEmpty(bean.getTitle())){
                    titleTv.setText(bean.getTitle());
                }
                if (!TextUtils.isEmpty(bean.getSubtitle())){
                    subTitle.setText(bean.getSubtitle());
                }
                if (!TextUtils.isEmpty(bean.getImageURl())) {
                    // The raw image value is the primary source, and its public URL from
                    // OssUploader is passed as the fallback.
                    ImageLoader.loadImageWithFallback(viewHolder.getContext(), bean.getImageURl(), OssUploader.getInstance().getPublicUrl(bean.getImageURl()),imageView);
                }
                if (!TextUtils.isEmpty(bean.getDesc())){
                    desc.setText(bean.getDesc());
                }
            }
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims every HelperActivityMsg and no other message content.
        if (messageContent instanceof HelperActivityMsg) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated against the parent for its layout params but is not attached to it,
        // as a recycler adapter requires.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helper_activity_layout, viewGroup, false);
        return new ViewHolder(view.getContext(),view);
    }

    @Override
    protected boolean onItemClick(ViewHolder v, HelperActivityMsg msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The extra is parsed again here, so a tap works on the current message even if binding
        // skipped a field.
        if (!TextUtils.isEmpty(msg.getExtra())){
            HelperActivityBean bean= JsonUtil.fromJson(msg.getExtra(),HelperActivityBean.class);
            // Returns true and opens the page only when a URL is present. Otherwise it returns
            // false, leaving the tap unhandled by this provider.
            if (bean!=null && !TextUtils.isEmpty(bean.getUrl())){
                WebActivity.start(bean.getUrl(),v.getContext());
                return true;
            }

        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HelperActivityMsg customMessage) {
        // The conversation-list summary is always the fixed label, whatever the message holds.
        return new SpannableString("活动通知");
    }
}
