/*
 * Fills one post's detail header in a RecyclerView row: the constructor looks up each child view
 * once, and bind copies one FindListChildBean into them. bind first rebuilds the bean's image list
 * and video fields from its attachments. It then picks one of four media layouts: nothing, a
 * single photo, a video cover or a photo grid. Finally it writes the poster's avatar, level badge,
 * profile line, text, location, topic tag and view count. Each clickable area gets a listener
 * built from this holder and the same bean, so a click acts on the post bound last.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.PhotosWidget;
import com.solnetec.lm.widget.RoundRectImageView;

public class FindDetailViewHolder extends RecyclerView.ViewHolder {

    LinearLayout container;
    ImageView levelIcon;
    LinearLayout topRoot;
    RelativeLayout userDetail;
    CircleImageView avatar;
    TextView userName;
    TextView sexAgeAddress;
    TextView content;
    PhotosWidget photos;
    RelativeLayout videoLayout;
    RoundRectImageView videoImage;
    LinearLayout playVideo;
    TextView videoTime;
    TextView eyeNum;
    LinearLayout topicLayout;
    TextView topicText;
    TextView location;

    public FindDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        levelIcon = itemView.findViewById(R.id.dynamic_level_img);
        topRoot = itemView.findViewById(R.id.find_detail_top_root);
        userDetail = itemView.findViewById(R.id.find_detail_top_user_detail);
        avatar = itemView.findViewById(R.id.find_detail_top_avatar);
        userName = itemView.findViewById(R.id.find_detail_top_user_name);
        sexAgeAddress = itemView.findViewById(R.id.find_detail_top_sex_age_address);
        content = itemView.findViewById(R.id.find_detail_top_content);
        photos = itemView.findViewById(R.id.find_detail_top_photos);
        videoLayout = itemView.findViewById(R.id.find_detail_top_video);
        videoImage = itemView.findViewById(R.id.find_detail_top_video_image);
        playVideo = itemView.findViewById(R.id.find_detail_top_play_video);
        videoTime = itemView.findViewById(R.id.find_detail_top_video_time);
        eyeNum = itemView.findViewById(R.id.find_detail_top_eye_num);
        topicLayout = itemView.findViewById(R.id.topic_ly);
        topicText = itemView.findViewById(R.id.topic_ly_text);
        location = itemView.findViewById(R.id.dynamic_location_tv);
    }

    public void bind(FindListChildBean listChildBean){

        // Clearing first makes bind repeatable: a bean bound again, for example after its row is
        // recycled and rebound, rebuilds its image list instead of appending duplicates.
        listChildBean.getImageUrls().clear();
        // split attachments into images (type 0) and a video (type 1)
        for (int i = 0;i<listChildBean.getAttachments().size();i++){
            // Type 0 attachments become PictureInfo entries in attachment order, while type 1
            // overwrites the video URL and duration, so with several video attachments the last
            // one wins; other types are ignored.
            if(listChildBean.getAttachments().get(i).getFileType() == 0){
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setId(listChildBean.getAttachments().get(i).getAttachmentId());
                pictureInfo.setHeight(listChildBean.getAttachments().get(i).getHeight());
                pictureInfo.setWidth(listChildBean.getAttachments().get(i).getWidth());
                pictureInfo.setUrl(listChildBean.getAttachments().get(i).getFilePath());
                listChildBean.getImageUrls().add(pictureInfo);
            }else if(listChildBean.getAttachments().get(i).getFileType() == 1){
                listChildBean.setVideoUrl(listChildBean.getAttachments().get(i).getFilePath());
                listChildBean.setVideoTime(listChildBean.getAttachments().get(i).getVideoTime());
            }
        }
        // With no image entries both media views are hidden, even when a video URL was set,
        // because the video branch needs an image for its cover.
        if(listChildBean.getImageUrls().size() <= 0){
            photos.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }else if(listChildBean.getImageUrls().size() == 1 && TextUtils.isEmpty(listChildBean.getVideoUrl())){
            photos.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);

            photos.setImagesCapacity(listChildBean.getImageUrls().size());
            photos.setImageInfo(listChildBean.getImageUrls());
            photos.setPhotoClickListener(new DynamicPhotoClickListener(this,listChildBean));
        }else if(listChildBean.getImageUrls().size() == 1 && !TextUtils.isEmpty(listChildBean.getVideoUrl())){
            photos.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // The cover path is passed both as given and as its OssUploader public URL.
            ImageLoader.loadImageWithFallback(videoImage.getContext(), listChildBean.getImageUrls().get(0).getUrl(), OssUploader.getInstance().getPublicUrl(listChildBean.getImageUrls().get(0).getUrl()), videoImage);
            videoTime.setText(listChildBean.getVideoTime());
            videoImage.setOnClickListener(new DynamicVideoClickListener(this,listChildBean));
        }else {
            photos.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photos.setImagesCapacity(listChildBean.getImageUrls().size());
            photos.setImageInfo(listChildBean.getImageUrls());
            photos.setPhotoClickListener(new DynamicPhotoGridClickListener(this,listChildBean));
        }

        if(listChildBean.getUserInfo() != null){
            if(!TextUtils.isEmpty(listChildBean.getUserInfo().getPic())){
                ImageLoader.loadImageWithFallback(avatar.getContext(), listChildBean.getUserInfo().getPic(), OssUploader.getInstance().getPublicUrl(listChildBean.getUserInfo().getPic()), avatar);
            }
            avatar.setOnClickListener(new DynamicAvatarClickListener(this,listChildBean));

            // getIcon returns -1 when there is no badge for this gender and level, otherwise a
            // drawable resource id; it is computed twice, once to test and once to set.
            if(LevelIconUtils.getIcon(listChildBean.getUserInfo().getGender(),listChildBean.getUserInfo().getLevelId()) == -1){
                levelIcon.setVisibility(View.GONE);
            }else {
                levelIcon.setVisibility(View.VISIBLE);
                levelIcon.setImageResource(LevelIconUtils.getIcon(listChildBean.getUserInfo().getGender(),listChildBean.getUserInfo().getLevelId()));
            }

            if(!TextUtils.isEmpty(listChildBean.getUserInfo().getNickname())){
                userName.setText(listChildBean.getUserInfo().getNickname());
            }

            StringBuilder age_sex = new StringBuilder();
            // Gender 0 gets the first label and any other value the second; the age part is added
            // only when a birth date exists, and the address part is appended with no separator,
            // an empty location or house being passed as null.
            if(listChildBean.getUserInfo().getGender() == 0){
                age_sex.append("男");
            }else {
                age_sex.append("女");
            }
            if(!TextUtils.isEmpty(listChildBean.getUserInfo().getDob())){
                age_sex.append(" | " + AgeUtil.getAge(listChildBean.getUserInfo().getDob()) + "岁");
            }
            age_sex.append(AddressUtils.formatAddress(!TextUtils.isEmpty(listChildBean.getUserInfo().getLocation())?listChildBean.getUserInfo().getLocation():null,
                    !TextUtils.isEmpty(listChildBean.getUserInfo().getHouse())?listChildBean.getUserInfo().getHouse():null));

            sexAgeAddress.setText(age_sex.toString());
        }

        if(!TextUtils.isEmpty(listChildBean.getContent())){
            content.setVisibility(View.VISIBLE);
            content.setText(listChildBean.getContent());
        }else {
            content.setVisibility(View.GONE);
        }
        // Shown only when both the raw location and its formatted form are non-empty;
        // formatLocation runs twice on the same input.
        if(!TextUtils.isEmpty(listChildBean.getLocation()) && !TextUtils.isEmpty(AddressUtils.formatLocation(listChildBean.getLocation()))){
            location.setVisibility(View.VISIBLE);
            location.setText(AddressUtils.formatLocation(listChildBean.getLocation()));
        }else {
            location.setVisibility(View.GONE);
        }
        if(listChildBean.getHashtag() != null && !TextUtils.isEmpty(listChildBean.getHashtag().getHashtag())){
            topicLayout.setVisibility(View.VISIBLE);
            topicText.setText(listChildBean.getHashtag().getHashtag());
        }else {
            topicLayout.setVisibility(View.GONE);
        }

        // Set even when the tag is hidden; a GONE view takes no touches, so the listener only
        // matters when a hashtag exists.
        topicLayout.setOnClickListener(new TopicTagClickListener(this,listChildBean));

        // The page view count is shortened by CompactCountFormatter before the suffix is appended.
        eyeNum.setText(CompactCountFormatter.formatCompact(listChildBean.getPageView()) + "次浏览");
    }
}
