/*
 * Renders CardMsg messages, whose cardType selects how the JSON extra is parsed: 1 as
 * FindListChildBean, 2 as EngagementListChildBean, 3 as UserDetail. Binding fills the shared card
 * layout with text plus the first file-type-0 attachment or the first profile picture. The summary
 * gives a fixed text per type, and a click parses the extra again to open the matching detail
 * screen by id. Other card types get an empty summary, no changes in binding and an unhandled
 * click.
 */
package com.solnetec.lm.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.permission.JsonUtil;

import com.belrovio.net.bean.EngagementListChildBean;
import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.net.bean.HeadImageBody;
import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.detail.activity.EngagementLDetailActivity;
import com.solnetec.lm.message.service.chat.bean.CardMsg;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;
import com.solnetec.lm.square.officialdynamic.detail.activity.OfficialDynamicDetailActivity;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CardMessageItemProvider extends BaseMessageItemProvider<CardMsg> {

    public CardMessageItemProvider() {
        // Read state is shown for card rows.
        mConfig.showReadState = true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CardMsg m) {
        // Types 1 to 3 each map to the same fixed text written to the type label during binding;
        // any other type yields an empty summary.
        if(m.getCardType() == 1){
            return new SpannableString("分享了一条动态");
        } else if(m.getCardType() == 2){
            return new SpannableString("分享了一条约会");
        } else if(m.getCardType() == 3){
            return new SpannableString("分享了一个用户");
        }
        return new SpannableString("");
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CardMsg;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_card_item_layout, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder v, ViewHolder viewHolder, CardMsg cardMsg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Type 2 hides the user block and shows the content text.
        if(cardMsg.getCardType() == 2){
            v.setVisible(R.id.personal_details_ly,false);
            v.setVisible(R.id.chat_card_item_content,true);
            v.setText(R.id.chat_card_item_type,"分享了一条约会");
            // With an empty extra, only visibility and the type label are set here; the content
            // text and image are not touched.
            if(!TextUtils.isEmpty(cardMsg.getExtra())){
                EngagementListChildBean engagementListChildBean = JsonUtil.fromJson(cardMsg.getExtra(),EngagementListChildBean.class);
                if(!TextUtils.isEmpty(engagementListChildBean.getContent())){
                    v.setText(R.id.chat_card_item_content,engagementListChildBean.getContent());
                } else{
                    v.setText(R.id.chat_card_item_content,"");
                }
                // imageUrls is cleared before collecting, so it holds only this parse's
                // attachments of file type 0.
                engagementListChildBean.getImageUrls().clear();
                for (int j = 0; j < engagementListChildBean.getAttachments().size(); j++) {
                    if(engagementListChildBean.getAttachments().get(j).getFileType() == 0){
                        engagementListChildBean.getImageUrls().add(engagementListChildBean.getAttachments().get(j).getFilePath());
                    }
                }
                // Only the first collected path is shown; attachments of file types 1, 0, 0 show
                // the second attachment.
                if(engagementListChildBean.getImageUrls().size() <= 0){
                    v.setVisible(R.id.chat_card_item_image,false);
                } else{
                    v.setVisible(R.id.chat_card_item_image,true);
                    ImageLoader.loadImageWithFallback(v.getContext(),engagementListChildBean.getImageUrls().get(0),
                            OssUploader.getInstance().getPublicUrl(engagementListChildBean.getImageUrls().get(0)),(ImageView) v.getView(R.id.chat_card_item_image));
                }
            }
        } else if(cardMsg.getCardType() == 1){
            v.setVisible(R.id.personal_details_ly,false);
            v.setVisible(R.id.chat_card_item_content,true);
            v.setText(R.id.chat_card_item_type,"分享了一条动态");
            if(!TextUtils.isEmpty(cardMsg.getExtra())){
                FindListChildBean findListChildBean = JsonUtil.fromJson(cardMsg.getExtra(),FindListChildBean.class);
                if(!TextUtils.isEmpty(findListChildBean.getContent())){
                    v.setText(R.id.chat_card_item_content,findListChildBean.getContent());
                } else{
                    v.setText(R.id.chat_card_item_content,"");
                }
                // Same rebuild as type 2, but each file-type-0 attachment becomes a PictureInfo
                // carrying its width, height and path.
                findListChildBean.getImageUrls().clear();
                for (int j = 0; j < findListChildBean.getAttachments().size(); j++) {
                    if(findListChildBean.getAttachments().get(j).getFileType() == 0){
                        PictureInfo pictureInfo = new PictureInfo();
                        pictureInfo.setHeight(findListChildBean.getAttachments().get(j).getHeight());
                        pictureInfo.setWidth(findListChildBean.getAttachments().get(j).getWidth());
                        pictureInfo.setUrl(findListChildBean.getAttachments().get(j).getFilePath());
                        findListChildBean.getImageUrls().add(pictureInfo);
                    }
                }
                if(findListChildBean.getImageUrls().size() <= 0){
                    v.setVisible(R.id.chat_card_item_image,false);
                } else{
                    v.setVisible(R.id.chat_card_item_image,true);
                    ImageLoader.loadImageWithFallback(v.getContext(),findListChildBean.getImageUrls().get(0).getUrl(),
                            OssUploader.getInstance().getPublicUrl(findListChildBean.getImageUrls().get(0).getUrl()),(ImageView) v.getView(R.id.chat_card_item_image));
                }
            }
        } else if(cardMsg.getCardType() == 3){
            // Type 3 shows the user block and hides the content text.
            v.setVisible(R.id.personal_details_ly,true);
            v.setVisible(R.id.chat_card_item_content,false);
            v.setText(R.id.chat_card_item_type,"分享了一个用户");
            // Any exception while parsing or formatting the profile is swallowed, keeping whatever
            // fields were already set.
            try {
                if(!TextUtils.isEmpty(cardMsg.getExtra())){
                    UserDetail userDetail = JsonUtil.fromJson(cardMsg.getExtra(),UserDetail.class);
                    // The first image element is cast to HeadImageBody, and the picture is shown
                    // only when that element has a non-empty pic.
                    if(userDetail.getImages() != null && userDetail.getImages().size() > 0 && !TextUtils.isEmpty(((HeadImageBody) userDetail.getImages().get(0)).getPic())){
                        v.setVisible(R.id.chat_card_item_image,true);
                        ImageLoader.loadImageWithFallback(v.getContext(),((HeadImageBody) userDetail.getImages().get(0)).getPic(),
                                OssUploader.getInstance().getPublicUrl(((HeadImageBody) userDetail.getImages().get(0)).getPic()),(ImageView) v.getView(R.id.chat_card_item_image));
                    } else{
                        v.setVisible(R.id.chat_card_item_image,false);
                    }
                    if(!TextUtils.isEmpty(userDetail.getNickname())){
                        v.setText(R.id.personal_nick_name,userDetail.getNickname());
                    } else{
                        v.setText(R.id.personal_nick_name,"");
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    // Gender 0 gets the first label and every other value the second.
                    if(userDetail.getGender() == 0){
                        stringBuilder.append("男");
                    } else{
                        stringBuilder.append("女");
                    }
                    // The age from AgeUtil is appended after " | " only when a birth date string
                    // is present.
                    if(!TextUtils.isEmpty(userDetail.getDob())){
                        stringBuilder.append(" | " + AgeUtil.getAge(userDetail.getDob()) + "岁");
                    }
                    // Empty location or house strings are passed as null, and the formatted
                    // address is appended with no separator added here.
                    stringBuilder.append(AddressUtils.formatAddress(
                            !TextUtils.isEmpty(userDetail.getLocation()) ? userDetail.getLocation() : null
                            ,!TextUtils.isEmpty(userDetail.getHouse()) ? userDetail.getHouse() : null));
                    // Example line: for gender 0, a birth date giving age 25 and member id 123,
                    // the text is the first gender label, " | 25", the age suffix, the address
                    // part, then " | ID123".
                    if(!TextUtils.isEmpty(userDetail.getMemberId())){
                        stringBuilder.append(" | ID" + userDetail.getMemberId());
                    }
                    v.setText(R.id.sex_more,stringBuilder.toString());
                }
            }catch (Exception e){
                // ignored
            }

        }
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CardMsg content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Each known type returns true even when the extra is empty and nothing opens; only
        // unknown types return false.
        if(content.getCardType() == 2){
            if(!TextUtils.isEmpty(content.getExtra())){
                EngagementListChildBean engagementListChildBean = JsonUtil.fromJson(content.getExtra(),EngagementListChildBean.class);
                // The engagement id opens EngagementLDetailActivity.
                EngagementLDetailActivity.start(viewHolder.getContext(),engagementListChildBean.getId());
            }
            return true;
        } else if(content.getCardType() == 1){
            if(!TextUtils.isEmpty(content.getExtra())){
                FindListChildBean findListChildBean = JsonUtil.fromJson(content.getExtra(),FindListChildBean.class);
                // The id from FindListChildBean is converted with Integer.valueOf before
                // OfficialDynamicDetailActivity opens.
                OfficialDynamicDetailActivity.start(viewHolder.getContext(),Integer.valueOf(findListChildBean.getId()));
            }
            return true;
        } else if(content.getCardType() == 3){
            if(!TextUtils.isEmpty(content.getExtra())){
                UserDetail userDetail =  JsonUtil.fromJson(content.getExtra(),UserDetail.class);
                // Opens the profile by lmId, not by the memberId shown in the row.
                PersonalDetailsActivity.start(viewHolder.getContext(),userDetail.getLmId());
            }
            return true;
        }
        return false;
    }
}
