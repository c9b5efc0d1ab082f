/*
 * Shows a shared user profile as a card in the chat and opens that user when the card is tapped.
 * Binding parses the message extra as a UserDetail and fills an avatar, a nickname and a one-line
 * summary of gender, age, address and member id. A tap parses the same extra again, shows a
 * loading dialog and asks the server for the relation to that user. UserRelationCallback receives
 * the result, dismisses the dialog and decides what opens next.
 */
package com.solnetec.lm.message.provider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.permission.JsonUtil;
import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.net.bean.HeadImageBody;
import com.belrovio.net.bean.IsUserRelationBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.message.service.chat.bean.UserCardMsg;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;

public class UserCardProvider extends BaseMessageItemProvider<UserCardMsg> {

    /**
     * These are reassigned on every bind, so they hold only the views of the most recently bound
     * row.
     */
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView idView;

    public UserCardProvider() {
        mConfig.showReadState = true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, UserCardMsg userCardMsg) {
        return new SpannableString("用户名片");
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof UserCardMsg;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_user_card_item_layout, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, UserCardMsg userCardMsg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        avatarView = (CircleImageView) viewHolder.getView(R.id.user_img);
        nameView = (TextView) viewHolder.getView(R.id.user_name);
        idView = (TextView) viewHolder.getView(R.id.user_id);
        avatarView.setImageDrawable(null);
        nameView.setText("");
        idView.setText("");

        // The views are cleared first, so a null extra leaves the card empty rather than showing
        // a recycled row's content.
        if (userCardMsg.getExtra() != null) {
            UserDetail userDetail = JsonUtil.fromJson(userCardMsg.getExtra(), UserDetail.class);
            // Only the first image is used, and only when its pic is non-empty. The pic is passed
            // to the loader both raw and converted by OssUploader into a public URL.
            if (userDetail.getImages() != null && userDetail.getImages().size() > 0) {
                if (!TextUtils.isEmpty(((HeadImageBody) userDetail.getImages().get(0)).getPic())) {
                    ImageLoader.loadImageWithFallback(viewHolder.getContext(),
                            ((HeadImageBody) userDetail.getImages().get(0)).getPic(),
                            OssUploader.getInstance().getPublicUrl(((HeadImageBody) userDetail.getImages().get(0)).getPic()),
                            avatarView);
                }
            }

            // An empty nickname leaves the name view cleared.
            if (!TextUtils.isEmpty(userDetail.getNickname())) {
                nameView.setText(userDetail.getNickname());
            }

            // Any gender value other than 0 gets the second label.
            String gender = userDetail.getGender() == 0 ? "男" : "女";
            // Age and address are optional: an empty dob gives no age segment, and an empty
            // location or house is passed on as null. With gender 1, no dob and member id 88, the
            // line is the second label, then the formatted address, then " | 88".
            String age = !TextUtils.isEmpty(userDetail.getDob()) ? " | " + AgeUtil.calculateAge(userDetail.getDob()) : "";
            String location = !TextUtils.isEmpty(userDetail.getLocation()) ? userDetail.getLocation() : null;
            String house = !TextUtils.isEmpty(userDetail.getHouse()) ? userDetail.getHouse() : null;
            String address = AddressUtils.formatAddress(location, house);

            idView.setText(gender + age + address + " | " + userDetail.getMemberId());
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, UserCardMsg userCardMsg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (userCardMsg.getExtra() != null) {
            // The loading dialog is shown before the request, and UserRelationCallback dismisses
            // it in both of its callbacks.
            Dialog dialog = DialogUtils.showLoadingDialog(viewHolder.getContext());
            UserDetail userDetail = JsonUtil.fromJson(userCardMsg.getExtra(), UserDetail.class);
            ApiRequests apiRequests = new ApiRequests();
            HashMap<String, Object> map = new HashMap<>();
            // The relation query is keyed by the card user's lmId. The holder context is cast to
            // Activity, so it must be one.
            map.put("friendId", userDetail.getLmId());
            apiRequests.getTyped((Activity) viewHolder.getContext(), ApiPaths.RY_USER_GET_RELATION,
                    map, new UserRelationCallback(this, dialog, viewHolder, userDetail), IsUserRelationBean.class);
            // Returns true at once, before the request completes. A null extra returns false, so
            // the click is not handled here.
            return true;
        }
        return false;
    }
}
