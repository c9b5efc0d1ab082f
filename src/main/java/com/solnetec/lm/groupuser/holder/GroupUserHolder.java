/*
 * Binds one group member row and describes its swipe-to-reveal buttons to SlideHelper. bind stores
 * the member, the adapter's role as mode, and the editable flag, then shows the owner or admin tag
 * from roleId. When the row is editable, bind also labels the slide buttons and wires them to
 * click listeners that post IndexTextX events. getSlideOffset later reads the same stored values,
 * so it depends on bind having run first, and the width it returns matches how many buttons bind
 * set up.
 */
package com.solnetec.lm.groupuser.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.slides.SlideHelper;
import com.solnetec.lm.widget.RoundCornerImageView;

public class GroupUserHolder extends RecyclerView.ViewHolder implements SlideHelper.Slidable {

    public GroupUserChildList user;
    public int position;

    public LinearLayout container;
    public RoundCornerImageView avatar;
    public TextView ownerTag;
    public TextView adminTag;
    public TextView nameText;
    public TextView contentText;
    public RelativeLayout slideView;
    public LinearLayout contentLayout;
    public LinearLayout slideLayout;
    public TextView leftButton;
    public TextView rightButton;
    /**
     * Adapter role value received in bind: 1 gives two slide buttons for roleId 2 or 3 rows, and 2
     * gives one button for roleId 3 rows.
     */
    private int mode;
    private boolean editable;

    public GroupUserHolder(@NonNull View view) {
        super(view);
        slideView = view.findViewById(R.id.slide_itemView);
        contentLayout = view.findViewById(R.id.item_ly);
        avatar = view.findViewById(R.id.user_img);
        adminTag = view.findViewById(R.id.guan_li_yuan);
        ownerTag = view.findViewById(R.id.qun_zhu);
        nameText = view.findViewById(R.id.user_name);
        contentText = view.findViewById(R.id.content);
        slideLayout = view.findViewById(R.id.slide);
        leftButton = view.findViewById(R.id.left_tv);
        rightButton = view.findViewById(R.id.right_tv);
    }

    public void bind(GroupUserChildList user, int position, int mode, boolean editable) {
        this.user = user;
        this.position = position;
        this.mode = mode;
        this.editable = editable;
        // Passes both the stored pic value and the public URL that OssUploader derives from it,
        // leaving ImageLoader to choose between them.
        ImageLoader.loadImageWithFallback(avatar.getContext(), user.getPic(), OssUploader.getInstance().getPublicUrl(user.getPic()), avatar);
        // roleId 1 shows only the owner tag and 2 only the admin tag; any other value hides both,
        // which also clears tags left over on a recycled row.
        if (user.getRoleId() == 1) {
            ownerTag.setVisibility(View.VISIBLE);
            adminTag.setVisibility(View.GONE);
        } else if (user.getRoleId() == 2) {
            adminTag.setVisibility(View.VISIBLE);
            ownerTag.setVisibility(View.GONE);
        } else {
            ownerTag.setVisibility(View.GONE);
            adminTag.setVisibility(View.GONE);
        }
        nameText.setText(user.getGroupNickName());
        if (editable) {
            // In mode 1, a roleId 2 row gets cancel-manager and kick buttons, and a roleId 3 row
            // gets set-manager and remove buttons; both right buttons post the same type 3 event.
            if (mode == 1) {
                if (user.getRoleId() == 2) {
                    leftButton.setText("取消管理员");
                    leftButton.setBackgroundColor(Color.parseColor("#B2B2B2"));
                    leftButton.setTextColor(Color.parseColor("#FFFFFF"));

                    rightButton.setText("踢出群聊");
                    rightButton.setBackgroundColor(Color.parseColor("#FF4A4A"));
                    rightButton.setTextColor(Color.parseColor("#FFFFFF"));

                    leftButton.setOnClickListener(new CancelManagerClickListener(this, user));
                    rightButton.setOnClickListener(new KickMemberClickListener(this, user));
                } else if (user.getRoleId() == 3) {
                    leftButton.setText("设为管理员");
                    leftButton.setBackgroundColor(Color.parseColor("#212121"));
                    leftButton.setTextColor(Color.parseColor("#FFFFFF"));

                    rightButton.setText("踢出群聊");
                    rightButton.setBackgroundColor(Color.parseColor("#FF4A4A"));
                    rightButton.setTextColor(Color.parseColor("#FFFFFF"));

                    leftButton.setOnClickListener(new SetManagerClickListener(this, user));
                    rightButton.setOnClickListener(new RemoveMemberClickListener(this, user));
                }
            } else if (mode == 2) {
                // Mode 2 offers only the left button, and only for roleId 3 rows, matching the
                // 90dp that getSlideOffset reveals.
                if (user.getRoleId() == 3) {
                    leftButton.setBackgroundColor(Color.parseColor("#FF4A4A"));
                    leftButton.setTextColor(Color.parseColor("#FFFFFF"));
                    leftButton.setText("踢出群聊");
                    leftButton.setOnClickListener(new ChatRemoveClickListener(this, user));
                }
            }
        }

        // Set for every row, editable or not, so tapping the content always opens the member's
        // profile.
        contentLayout.setOnClickListener(new ProfileClickListener(this, user));

        // The candy total is shown only when the server sends a non-empty value; otherwise the
        // line is hidden rather than showing an empty count.
        if (!TextUtils.isEmpty(user.getSendTotalCandy())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText("累计送出 " + user.getSendTotalCandy() + "蜜糖");
        } else {
            contentText.setVisibility(View.GONE);
        }
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }

    // Width of the revealed action buttons: two buttons for mode 1, one for mode 2
    @Override
    public float getSlideOffset() {
        // Worked cases: editable false gives 0 whatever the mode. Mode 1 with roleId 2 or 3 gives
        // 180dp, while mode 1 with roleId 1 gives 0, so the owner's row cannot slide. Mode 2 with
        // roleId 3 gives 90dp, and mode 2 with roleId 2 gives 0.
        return !editable ? ScreenUtil.dp2px(0) : mode == 1 ? user.getRoleId() == 2 ? ScreenUtil.dp2px(180F) : user.getRoleId() == 3 ? ScreenUtil.dp2px(180F) : ScreenUtil.dp2px(0) : mode == 2 ? user.getRoleId() == 3 ? ScreenUtil.dp2px(90F) : ScreenUtil.dp2px(0F) : ScreenUtil.dp2px(0F);
    }
}
