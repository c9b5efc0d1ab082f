/*
 * Binds one FindListChildBean to a post-detail header. It first rebuilds the item's image list and
 * video fields from its attachments, then shows a photo grid, a video cover, or neither. It fills
 * in the author line, text and view count, and sets click listeners that receive both this holder
 * and the item. The item is changed in place, so later readers of its image list see what the last
 * bind built.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.UserPrefs;

import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.CompactCountFormatter;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.PhotosWidget;
import com.solnetec.lm.widget.RoundRectImageView;

public class FindDetailViewHolder extends RecyclerView.ViewHolder {
    LinearLayout rootLayout;
    RelativeLayout userDetailLayout;
    CircleImageView avatarView;
    TextView userNameView;
    TextView sexAgeAddressView;
    TextView contentView;
    PhotosWidget photosWidget;
    RelativeLayout videoLayout;
    RoundRectImageView videoImageView;
    LinearLayout playVideoLayout;
    TextView videoTimeView;
    TextView eyeNumView;

    LinearLayout helpMeYueTaLayout;
    TextView helpMeYueTaView;

    public FindDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.find_detail_top_root);
        userDetailLayout = itemView.findViewById(R.id.find_detail_top_user_detail);
        avatarView = itemView.findViewById(R.id.find_detail_top_avatar);
        userNameView = itemView.findViewById(R.id.find_detail_top_user_name);
        sexAgeAddressView = itemView.findViewById(R.id.find_detail_top_sex_age_address);
        contentView = itemView.findViewById(R.id.find_detail_top_content);
        photosWidget = itemView.findViewById(R.id.find_detail_top_photos);
        videoLayout = itemView.findViewById(R.id.find_detail_top_video);
        videoImageView = itemView.findViewById(R.id.find_detail_top_video_image);
        playVideoLayout = itemView.findViewById(R.id.find_detail_top_play_video);
        videoTimeView = itemView.findViewById(R.id.find_detail_top_video_time);
        eyeNumView = itemView.findViewById(R.id.find_detail_top_eye_num);

        helpMeYueTaLayout = itemView.findViewById(R.id.help_me_yue_ta);
        helpMeYueTaView = itemView.findViewById(R.id.help_me_yue_ta_tv);
    }

    public void bind(FindListChildBean item) {
        // Cleared first because the list lives on the item; without this, each rebind of the same
        // item would add its pictures again.
        item.getImageUrls().clear();
        // File type 0 is a picture and 1 a video; with several type-1 attachments, the last one's
        // path and time are kept.
        for (int i = 0; i < item.getAttachments().size(); i++) {
            if (item.getAttachments().get(i).getFileType() == 0) {
                PictureInfo info = new PictureInfo();
                info.setHeight(item.getAttachments().get(i).getHeight());
                info.setWidth(item.getAttachments().get(i).getWidth());
                info.setUrl(item.getAttachments().get(i).getFilePath());
                item.getImageUrls().add(info);
            } else if (item.getAttachments().get(i).getFileType() == 1) {
                item.setVideoUrl(item.getAttachments().get(i).getFilePath());
                item.setVideoTime(item.getAttachments().get(i).getVideoTime());
            }
        }
        // No pictures hides both views. One picture and no video shows a one-image grid, and one
        // picture plus a video uses that picture as the video cover. Any other count shows the
        // grid with the alternate click listener; for example, two pictures and a video reach the
        // last branch, and the video is not shown.
        if (item.getImageUrls().size() <= 0) {
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        } else if (item.getImageUrls().size() == 1 && TextUtils.isEmpty(item.getVideoUrl())) {
            photosWidget.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photosWidget.setImagesCapacity(item.getImageUrls().size());
            photosWidget.setImageInfo(item.getImageUrls());
            photosWidget.setPhotoClickListener(new PhotoClickListener(this, item));
        } else if (item.getImageUrls().size() == 1 && !TextUtils.isEmpty(item.getVideoUrl())) {
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // The cover is the first picture's path, with OssUploader's public URL for it as the
            // fallback.
            ImageLoader.loadImageWithFallback(videoImageView.getContext(), item.getImageUrls().get(0).getUrl(), OssUploader.getInstance().getPublicUrl(item.getImageUrls().get(0).getUrl()), videoImageView);
            videoTimeView.setText(item.getVideoTime());
            playVideoLayout.setOnClickListener(new VideoClickListener(this, item));
        } else {
            photosWidget.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photosWidget.setImagesCapacity(item.getImageUrls().size());
            photosWidget.setImageInfo(item.getImageUrls());
            photosWidget.setPhotoClickListener(new AlternatePhotoClickListener(this, item));
        }
        if (item.getUserInfo() != null) {
            // Avatar and nickname are set only when non-empty, so in that case the views keep
            // whatever they already showed.
            if (!TextUtils.isEmpty(item.getUserInfo().getPic())) {
                ImageLoader.loadImageWithFallback(avatarView.getContext(), item.getUserInfo().getPic(), OssUploader.getInstance().getPublicUrl(item.getUserInfo().getPic()), avatarView);
            }
            if (!TextUtils.isEmpty(item.getUserInfo().getNickname())) {
                userNameView.setText(item.getUserInfo().getNickname());
            }
            // this account hides the gender, age and address line
            if (item.getUserInfo().getLmId().equals("lm_123456789")) {
                sexAgeAddressView.setVisibility(View.GONE);
            } else {
                sexAgeAddressView.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                // Gender 0 shows 男 and any other value 女. The age part is added only when a birth
                // date is present; if AgeUtil.getAge returns 25, the text begins "男 | 25岁" before
                // the address.
                if (item.getUserInfo().getGender() == 0) {
                    builder.append("男");
                } else {
                    builder.append("女");
                }
                if (!TextUtils.isEmpty(item.getUserInfo().getDob())) {
                    builder.append(" | " + AgeUtil.getAge(item.getUserInfo().getDob()) + "岁");
                }
                // Empty location or house strings are passed as null, so formatAddress receives an
                // absent value instead of an empty one.
                builder.append(AddressUtils.formatAddress(TextUtils.isEmpty(item.getUserInfo().getLocation()) ? null : item.getUserInfo().getLocation(), TextUtils.isEmpty(item.getUserInfo().getHouse()) ? null : item.getUserInfo().getHouse()));
                sexAgeAddressView.setText(builder.toString());
            }
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(item.getContent());
        } else {
            contentView.setVisibility(View.GONE);
        }

        // The view count is shortened by CompactCountFormatter and followed by 次浏览.
        eyeNumView.setText(CompactCountFormatter.formatCompact(item.getPageView()) + "次浏览");

        helpMeYueTaLayout.setOnClickListener(new MemberClickListener(this, item));

        // Depends on the viewer's stored gender, not the author's. A value of 0 gets the VIP
        // wording, and anything else, including the -1 default when none is stored, gets the plain
        // label.
        if (UserPrefs.getInt2("gender", -1) == 0) {
            helpMeYueTaView.setText("帮我约Ta - 私人定制VIP专享");
        } else {
            helpMeYueTaView.setText("帮我约Ta");
        }
    }
}
