/*
 * Renders one dynamic in the find list: author, text, pictures or a video cover, topic, location,
 * likes and comments. bind() first splits the item's attachments into a picture list and video
 * fields stored back on the bean, then picks the media layout from them. Listeners set by
 * bindListeners() read the item field at tap time and need setting only once, while media and
 * avatar listeners capture the bean and are replaced on each bind.
 */
package com.solnetec.lm.find.adapter;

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
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.PhotosWidget;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.SpannableFoldTextView;

public class DynamicViewHolder extends RecyclerView.ViewHolder {

    LinearLayout rootLayout;
    RelativeLayout userLayout;
    CircleImageView avatar;
    TextView userName;
    TextView sexAgeAddress;
    SpannableFoldTextView content;
    PhotosWidget photos;
    RelativeLayout videoLayout;
    RoundRectImageView videoImage;
    LinearLayout playVideo;
    TextView videoTime;
    LinearLayout topicLayout;
    TextView topicText;
    ImageView levelIcon;
    TextView locationText;
    LinearLayout likeLayout;
    ImageView likeIcon;
    TextView likeCount;
    LinearLayout commentLayout;
    ImageView commentIcon;
    TextView commentCount;
    ImageView moreIcon;
    
    /**
     * The item last passed to bind(); the like, root, share and topic listeners read it when
     * tapped, so it must be set before the first tap.
     */
    FindListChildBean item;
    /**
     * When true, TopicClickListener ignores taps on the topic tag.
     */
    boolean fromTopic;

    public DynamicViewHolder(@NonNull View itemView) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.find_root);
        userLayout = itemView.findViewById(R.id.attention_user_detail);
        avatar = itemView.findViewById(R.id.attention_user_detail_avatar);
        userName = itemView.findViewById(R.id.attention_user_detail_user_name);
        sexAgeAddress = itemView.findViewById(R.id.attention_user_detail_sex_age_address);
        content = itemView.findViewById(R.id.attention_user_detail_content);
        photos = itemView.findViewById(R.id.attention_user_detail_photos);
        videoLayout = itemView.findViewById(R.id.find_item_video);
        videoImage = itemView.findViewById(R.id.find_item_video_image);
        playVideo = itemView.findViewById(R.id.find_item_play_video);
        videoTime = itemView.findViewById(R.id.find_item_video_time);
        topicLayout = itemView.findViewById(R.id.topic_ly);
        topicText = itemView.findViewById(R.id.topic_ly_text);
        levelIcon = itemView.findViewById(R.id.dynamic_level_img);
        locationText = itemView.findViewById(R.id.dynamic_location_tv);
        likeLayout = itemView.findViewById(R.id.attention_like_ly);
        likeIcon = itemView.findViewById(R.id.attention_like_icon);
        likeCount = itemView.findViewById(R.id.attention_like_num);
        commentLayout = itemView.findViewById(R.id.attention_comments_ly);
        commentIcon = itemView.findViewById(R.id.attention_comments_img);
        commentCount = itemView.findViewById(R.id.attention_comments_num);
        moreIcon = itemView.findViewById(R.id.more_img);
    }

    /**
     * Call once after construction; each listener keeps the holder, not an item, so later binds
     * need no new listeners here.
     */
    public void bindListeners() {
        likeLayout.setOnClickListener(new LikeClickListener(this));
        rootLayout.setOnClickListener(new DynamicClickListener(this));
        moreIcon.setOnClickListener(new ShareClickListener(this));
        topicLayout.setOnClickListener(new TopicClickListener(this));
    }

    public void bind(FindListChildBean item, boolean fromTopic) {
        this.item = item;
        this.fromTopic = fromTopic;

        // file type 0 is a picture, 1 is the video
        item.getImageUrls().clear();
        // The list lives on the bean and was just cleared, so binding the same item twice does not
        // add each picture again. Type 0 attachments become PictureInfo entries; each type 1
        // attachment overwrites the video URL and time, so with several videos the last one wins.
        for (int i = 0; i < item.getAttachments().size(); i++) {
            if (item.getAttachments().get(i).getFileType() == 0) {
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setId(item.getAttachments().get(i).getAttachmentId());
                pictureInfo.setHeight(item.getAttachments().get(i).getHeight());
                pictureInfo.setWidth(item.getAttachments().get(i).getWidth());
                pictureInfo.setUrl(item.getAttachments().get(i).getFilePath());
                item.getImageUrls().add(pictureInfo);
            } else if (item.getAttachments().get(i).getFileType() == 1) {
                item.setVideoUrl(item.getAttachments().get(i).getFilePath());
                item.setVideoTime(item.getAttachments().get(i).getVideoTime());
            }
        }

        // No pictures hides both media views even if a video URL exists; one picture plus a video
        // URL shows the video cover; one picture alone shows the grid; two or more pictures always
        // show the grid. For example, attachments [picture, video] give size 1 and a video URL, so
        // the cover branch runs.
        if (item.getImageUrls().size() <= 0){
            photos.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }else if (item.getImageUrls().size() == 1 && TextUtils.isEmpty(item.getVideoUrl())){
            photos.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photos.setImagesCapacity(item.getImageUrls().size());
            photos.setImageInfo(item.getImageUrls());
            photos.setPhotoClickListener(new PhotoClickListener(this, item));
        }else if (item.getImageUrls().size() == 1 && !TextUtils.isEmpty(item.getVideoUrl())){
            photos.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            // The only picture is used as the video cover, loaded from its path and its
            // OssUploader public URL.
            ImageLoader.loadImageWithFallback(videoImage.getContext(),
                    item.getImageUrls().get(0).getUrl(),
                    OssUploader.getInstance().getPublicUrl(item.getImageUrls().get(0).getUrl()),
                    videoImage);

            videoTime.setText(item.getVideoTime());

            // Only the cover image is clickable; the listener captures this item's video URL.
            videoImage.setOnClickListener(new VideoClickListener(this, item));
        } else {
            photos.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);

            photos.setImagesCapacity(item.getImageUrls().size());
            photos.setImageInfo(item.getImageUrls());

            photos.setPhotoClickListener(new MultiPhotoClickListener(this, item));
        }

        if (item.getUserInfo() != null){
            if (!TextUtils.isEmpty(item.getUserInfo().getPic())){
                ImageLoader.loadImageWithFallback(avatar.getContext(),
                        item.getUserInfo().getPic(),
                        OssUploader.getInstance().getPublicUrl(item.getUserInfo().getPic()),
                        avatar);
            }

            // Attached inside the userInfo check, which AvatarClickListener depends on since it
            // reads getUserInfo() without checking.
            avatar.setOnClickListener(new AvatarClickListener(this, item));

            // getIcon returns -1 when there is no icon for this gender and level, which hides the
            // view; otherwise its result is used as a drawable resource.
            if (LevelIconUtils.getIcon(item.getUserInfo().getGender(), item.getUserInfo().getLevelId()) == -1){
                levelIcon.setVisibility(View.GONE);
            }else {
                levelIcon.setVisibility(View.VISIBLE);
                levelIcon.setImageResource(LevelIconUtils.getIcon(item.getUserInfo().getGender(), item.getUserInfo().getLevelId()));
            }

            if (!TextUtils.isEmpty(item.getUserInfo().getNickname())){
                userName.setText(item.getUserInfo().getNickname());
            }

            // Gender 0 gives 男 and any other value 女; with a birth date 25 years back this yields
            // "男 | 25岁", followed by whatever joinAddress makes of house and location, where empty
            // parts are passed as null.
            StringBuilder builder = new StringBuilder();
            if (item.getUserInfo().getGender() == 0){
                builder.append("男");
            }else {
                builder.append("女");
            }
            if (!TextUtils.isEmpty(item.getUserInfo().getDob())){
                builder.append(" | " + AgeUtil.getAge(item.getUserInfo().getDob()) + "岁");
            }
            builder.append(AddressUtils.joinAddress(
                    !TextUtils.isEmpty(item.getUserInfo().getHouse()) ? item.getUserInfo().getHouse() : null,
                    !TextUtils.isEmpty(item.getUserInfo().getLocation()) ? item.getUserInfo().getLocation() : null
            ));
            sexAgeAddress.setText(builder.toString());
        }

        // Visibility, text and the parent-click flag are set in both branches so a recycled row
        // never keeps the previous item's state.
        if (!TextUtils.isEmpty(item.getContent())){
            content.setVisibility(View.VISIBLE);
            content.setText(item.getContent());
            content.setParentClick(true);
        }else {
            content.setVisibility(View.GONE);
            content.setText("");
            content.setParentClick(false);
        }

        // Hidden when the raw location is empty or AddressUtils derives empty text from it.
        if (TextUtils.isEmpty(item.getLocation()) ||
                TextUtils.isEmpty(AddressUtils.getLocationText(item.getLocation()))){
            locationText.setVisibility(View.GONE);
        }else {
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(AddressUtils.getLocationText(item.getLocation()));
        }

        // Concatenating with "" makes the text a string; passing the int straight to setText would
        // be taken as a resource id.
        likeCount.setText(item.getThumbsUpNum() + "");

        // getIsThumbsUp is cast to Double; exactly 1.0 means liked and any other value shows the
        // unliked icon. LikeClickListener applies the same test.
        if (((Double) item.getIsThumbsUp()).doubleValue() == 1.0) {
            likeIcon.setImageResource(R.drawable.icon_like_yes);
        } else {
            likeIcon.setImageResource(R.drawable.icon_like);
        }

        commentIcon.setImageResource(R.drawable.icon_comments);
        commentCount.setVisibility(View.VISIBLE);
        commentCount.setText(item.getCommentNum() + "");

        // The topic row is gone when there is no hashtag text; a gone view takes no taps, so
        // TopicClickListener can read getHashtag() without a null check.
        if (item.getHashtag() != null && !TextUtils.isEmpty(item.getHashtag().getHashtag())){
            topicLayout.setVisibility(View.VISIBLE);
            topicText.setText(item.getHashtag().getHashtag());
        }else {
            topicLayout.setVisibility(View.GONE);
        }
    }
}
