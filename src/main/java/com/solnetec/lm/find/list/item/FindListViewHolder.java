/*
 * Binds one find-list item. It rebuilds the bean's picture list from its attachments, picks a
 * media layout from the picture and video counts, then fills user info, text, view count and a row
 * tap target. Each tap action is a separate listener class that captures this holder and the bean,
 * opening the picture viewer, the video player or the detail screen. The bean is changed in place,
 * since bind writes its picture list, video URL and video time.
 */
package com.solnetec.lm.find.list.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solnetec.lm.widget.SpannableFoldTextView;

public class FindListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields are package-private so the listener classes in this package can reach the views'
     * contexts.
     */
    LinearLayout rootView;

    /**用户信息*/
    RelativeLayout userLayout;
    CircleImageView avatarView;
    TextView nameView;
    TextView infoView;

    /**文字信息*/
    SpannableFoldTextView contentView;

    /**图片信息*/
    PhotosWidget photosWidget;

    /**视频信息*/
    RelativeLayout videoLayout;
    RoundRectImageView videoImage;
    LinearLayout playVideoView;
    TextView videoTimeView;

    /** 瀏览數 */
    TextView eyeNumView;



    public FindListViewHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.find_root);
        userLayout = itemView.findViewById(R.id.attention_user_detail);
        avatarView = itemView.findViewById(R.id.attention_user_detail_avatar);
        nameView = itemView.findViewById(R.id.attention_user_detail_user_name);
        infoView = itemView.findViewById(R.id.attention_user_detail_sex_age_address);

        contentView = itemView.findViewById(R.id.attention_user_detail_content);
        photosWidget = itemView.findViewById(R.id.attention_user_detail_photos);


        videoLayout = itemView.findViewById(R.id.find_item_video);
        videoImage = itemView.findViewById(R.id.find_item_video_image);
        playVideoView = itemView.findViewById(R.id.find_item_play_video);
        videoTimeView = itemView.findViewById(R.id.find_item_video_time);
        eyeNumView = itemView.findViewById(R.id.find_item_eye_num);
    }

    public void bind(FindListChildBean bean){

        // The picture list is cleared first so binding the same bean again, as happens on
        // recycling, does not add its pictures twice. getImageUrls, getAttachments and each
        // attachment must be non-null.
        bean.getImageUrls().clear();
        for (int i = 0; i < bean.getAttachments().size();i++){
            // File type 0 becomes a picture with its size and path, type 1 sets the video fields,
            // and any other type is skipped.
            if (bean.getAttachments().get(i).getFileType() == 0){
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setHeight(bean.getAttachments().get(i).getHeight());
                pictureInfo.setWidth(bean.getAttachments().get(i).getWidth());
                pictureInfo.setUrl(bean.getAttachments().get(i).getFilePath());
                bean.getImageUrls().add(pictureInfo);
            }else if (bean.getAttachments().get(i).getFileType() == 1){
                //视频
                bean.setVideoUrl(bean.getAttachments().get(i).getFilePath());
                // A later type-1 attachment overwrites both the URL and the time, so the last
                // video in the list wins.
                bean.setVideoTime(bean.getAttachments().get(i).getVideoTime());

            }
        }
        // No pictures hides both areas, even when a video exists. Exactly one picture is shown
        // alone, or as the thumbnail of the video layout when a video URL is set. Two or more
        // pictures go to the grid whatever the video; for example, 3 pictures and 1 video show a
        // grid of 3.
        if (bean.getImageUrls().size() <= 0){
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }else if (bean.getImageUrls().size() == 1 && TextUtils.isEmpty(bean.getVideoUrl())){
            photosWidget.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photosWidget.setImagesCapacity(bean.getImageUrls().size());
            photosWidget.setImageInfo(bean.getImageUrls());
            photosWidget.setPhotoClickListener(new ImagesClickListener(this, bean));
        }else if (bean.getImageUrls().size() == 1 && (!TextUtils.isEmpty(bean.getVideoUrl()))){
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // The thumbnail is the first picture's path, with OssUploader's public URL for that
            // path as the fallback source.
            ImageLoader.loadImageWithFallback(videoImage.getContext(), bean.getImageUrls().get(0).getUrl(),  OssUploader.getInstance().getPublicUrl(bean.getImageUrls().get(0).getUrl()), videoImage);
            videoTimeView.setText(bean.getVideoTime());
            playVideoView.setOnClickListener(new VideoPlayClickListener(this, bean));
        }else {
            photosWidget.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photosWidget.setImagesCapacity(bean.getImageUrls().size());
            photosWidget.setImageInfo(bean.getImageUrls());
            photosWidget.setPhotoClickListener(new GalleryClickListener(this, bean));
        }
        // With no user info, the avatar and name are cleared, and the info view keeps whatever a
        // previous bind left in it.
        if (bean.getUserInfo() != null){
            if (!TextUtils.isEmpty(bean.getUserInfo().getPic())){
                ImageLoader.loadImageWithFallback(avatarView.getContext(), bean.getUserInfo().getPic(),  OssUploader.getInstance().getPublicUrl(bean.getUserInfo().getPic()), avatarView);
            }else {
                avatarView.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(bean.getUserInfo().getNickname())){
                nameView.setText(bean.getUserInfo().getNickname());
            }else {
                nameView.setText("");
            }
            // For this one fixed lmId the gender, age and address line is hidden. getLmId must be
            // non-null here, since equals is called on it.
            if (bean.getUserInfo().getLmId().equals("lm_123456789")){
                infoView.setVisibility(View.GONE);
            }else {
                infoView.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                // Gender 0 gives 男, and any other value gives 女.
                if (bean.getUserInfo().getGender() == 0){
                    stringBuilder.append("男");
                }else {
                    stringBuilder.append("女");
                }
                if (!TextUtils.isEmpty(bean.getUserInfo().getDob())){
                    // Age is added only when dob is set. With gender 1 and an age of 25, the line
                    // starts 女 | 25岁 and is followed by whatever formatAddress returns.
                    stringBuilder.append(" | " + AgeUtil.calculateAge(bean.getUserInfo().getDob()) + "岁");
                }
                    // An empty location or house is passed as null, which leaves formatAddress to
                    // handle the missing parts.
                    stringBuilder.append(AddressUtils.formatAddress(!TextUtils.isEmpty(bean.getUserInfo().getLocation()) ? bean.getUserInfo().getLocation() : null,
                            !TextUtils.isEmpty(bean.getUserInfo().getHouse()) ? bean.getUserInfo().getHouse() : null));
                infoView.setText(stringBuilder.toString());
            }
        }else {
            avatarView.setImageDrawable(null);
            nameView.setText("");
        }
        if (!TextUtils.isEmpty(bean.getContent())){
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(bean.getContent());
            contentView.setParentClick(true);
        }else {
            contentView.setVisibility(View.GONE);
        }
        // The page view count is formatted compactly and written on every bind.
        this.eyeNumView.setText(CompactCountFormatter.formatCompact(bean.getPageView()));

        // A fresh listener is set on each bind, so a tap opens the detail screen for the bean
        // bound last.
        rootView.setOnClickListener(new OfficialDynamicClickListener(this, bean));
    }
}
