/*
 * Fills one engagement card from an EngagementListChildBean. Attachments are sorted into images, a
 * video path and a sound path, all stored back on the bean. The first image is sized to half the
 * screen width, keeping its aspect ratio, and the author's avatar, nickname, text and
 * location/remaining-days line are shown. A badge marks posts whose author lmId equals
 * ChatUtils.serviceUserId, and tapping the row opens the detail screen.
 */
package com.solnetec.lm.engagement.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.EngagementListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.RoundCornerImageView;

public class EngagementItemHolder extends RecyclerView.ViewHolder {

    private EngagementListChildBean item;
    private RoundCornerImageView image;
    private CircleImageView avatar;
    private TextView nameText;
    private TextView contentText;
    /**
     * Package-visible so EngagementItemClickListener can take a Context from it.
     */
    TextView addressTimeText;
    private ImageView publishImage;

    public EngagementItemHolder(@NonNull View itemView) {
        super(itemView);
        image = (RoundCornerImageView) itemView.findViewById(R.id.img);
        avatar = (CircleImageView) itemView.findViewById(R.id.engagement_list_item_avatar);
        nameText = (TextView) itemView.findViewById(R.id.user_name);
        contentText = (TextView) itemView.findViewById(R.id.content);
        addressTimeText = (TextView) itemView.findViewById(R.id.address_time_tv);
        publishImage = (ImageView) itemView.findViewById(R.id.pitt_publish_img);
    }

    public void bind(EngagementListChildBean bean) {
        this.item = bean;
        // Cleared first so that binding the same bean again does not add its images twice.
        bean.getImageUrlsTwo().clear();
        // fileType 0 goes to the image list, 1 sets the video path, and any other value sets the
        // sound path; if several attachments share a non-image kind, the last one wins.
        for (int i = 0; i < bean.getAttachments().size(); i++) {
            if (bean.getAttachments().get(i).getFileType() == 0) {
                bean.getImageUrlsTwo().add(bean.getAttachments().get(i));
            } else if (bean.getAttachments().get(i).getFileType() == 1) {
                bean.setVideoUrl(bean.getAttachments().get(i).getFilePath());
            } else {
                bean.setSoundsUrl(bean.getAttachments().get(i).getFilePath());
            }
        }
        if (bean.getImageUrlsTwo().size() <= 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // The width is the screen width minus 40, halved. For example, a 1080-wide screen
            // gives 520, and a 1000×1500 source then gets height 1500 × 0.52 = 780.
            int imageW = (ScreenUtil.getScreenRect().width() - 40) / 2;
            int sourceW = bean.getImageUrlsTwo().get(0).getWidth();
            int height = bean.getImageUrlsTwo().get(0).getHeight();
            double widthRatio = (double) imageW / (double) sourceW;
            int imageH = (int) (height * widthRatio);
            layoutParams.width = imageW;
            layoutParams.height = imageH;
            image.setLayoutParams(layoutParams);
            // Caps the height at five times the width, e.g. 2600 for a width of 520.
            image.setMaxHeight(imageW * 5);

            ImageLoader.loadImageWithFallback(itemView.getContext(),
                    bean.getImageUrlsTwo().get(0).getFilePath(),
                    OssUploader.getInstance().getPublicUrl(bean.getImageUrlsTwo().get(0).getFilePath()),
                    image);
        }
        // Avatar, name, text and the address line change only when userInfo is present; otherwise
        // they keep what an earlier bind of this recycled holder set.
        if (bean.getUserInfo() != null) {
            if (!TextUtils.isEmpty(bean.getUserInfo().getPic())) {
                ImageLoader.loadImageWithFallback(avatar.getContext(), bean.getUserInfo().getPic(),
                        OssUploader.getInstance().getPublicUrl(bean.getUserInfo().getPic()), avatar);
            } else {
                avatar.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(bean.getUserInfo().getNickname()))
                nameText.setText(bean.getUserInfo().getNickname());
            else
                nameText.setText("");
            // The title takes precedence over the content; with neither, the text view is hidden
            // whether or not a sound path exists.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(bean.getTitle());
            } else {
                if (!TextUtils.isEmpty(bean.getContent())) {
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(bean.getContent());
                } else {
                    if (!TextUtils.isEmpty(bean.getSoundsUrl())) {
                        contentText.setVisibility(View.GONE);
                    } else {
                        contentText.setVisibility(View.GONE);
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(AddressUtils.formatLocation(bean.getLocation()));
            // For example, remainingTime 3 appends " | 剩余3天", while 0 or less appends the expired
            // marker.
            if (bean.getRemainingTime() <= 0) {
                sb.append(" | 已过期");
            } else {
                sb.append(" | 剩余" + bean.getRemainingTime() + "天");
            }
            addressTimeText.setText(sb.toString());
        }
        // Checked outside the userInfo block, so a card without userInfo always hides the badge.
        if (bean.getUserInfo() != null && bean.getUserInfo().getLmId().equals(ChatUtils.serviceUserId)) {
            publishImage.setVisibility(View.VISIBLE);
        } else {
            publishImage.setVisibility(View.GONE);
        }
        // A new listener on each bind ties the tap to this bean rather than to the holder's
        // earlier item.
        itemView.setOnClickListener(new EngagementItemClickListener(this, bean));
    }

}
