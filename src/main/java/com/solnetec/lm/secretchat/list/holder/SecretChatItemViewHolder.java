/*
 * Binds one anonymous post row. The constructor looks up the row's views once. bind then rebuilds
 * the bean's image list from its attachments, picks one of three media displays (none, a single
 * image or grid, or a video cover), and fills in the text, counts, location, gender and name. At
 * the end it attaches fresh click listeners that capture the holder and the bean.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.widget.PhotosWidget;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.SpannableFoldTextView;

public class SecretChatItemViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout userDetailLayout;
    ImageView likeIcon;
    TextView nameText;
    TextView likeNumText;
    TextView commentNumText;
    TextView locationText;
    ImageView locationIcon;
    SpannableFoldTextView contentText;
    PhotosWidget photosWidget;
    LinearLayout rootLayout;
    RelativeLayout videoLayout;
    RoundRectImageView videoImage;
    LinearLayout playVideoLayout;
    TextView videoTimeText;
    ImageView sexIcon;

    public SecretChatItemViewHolder(@NonNull View view) {
        super(view);
        rootLayout = view.findViewById(R.id.find_root);
        userDetailLayout = view.findViewById(R.id.attention_user_detail);
        likeIcon = view.findViewById(R.id.attention_like_icon);
        nameText = view.findViewById(R.id.name);
        likeNumText = view.findViewById(R.id.attention_like_num);
        commentNumText = view.findViewById(R.id.attention_comments_num);
        locationText = view.findViewById(R.id.location_tv);
        locationIcon = view.findViewById(R.id.location_img);
        contentText = view.findViewById(R.id.attention_user_detail_content);
        photosWidget = view.findViewById(R.id.attention_user_detail_photos);
        videoLayout = view.findViewById(R.id.find_item_video);
        videoImage = view.findViewById(R.id.find_item_video_image);
        playVideoLayout = view.findViewById(R.id.find_item_play_video);
        videoTimeText = view.findViewById(R.id.find_item_video_time);
        sexIcon = view.findViewById(R.id.sex);
    }

    /**
     * bind is called again each time a recycled row shows a post, so every view it touches is set
     * on both branches.
     */
    public void bind(SecretListChildBean bean) {
        // The image list lives in the bean. Without clearing it, each rebind would add the same
        // pictures again.
        bean.getImageUrls().clear();
        for (int j=0;j<bean.getAttachments().size();j++){
            // File type 0 adds a picture with its size. File type 1 stores the video path and its
            // length on the bean.
            if (bean.getAttachments().get(j).getFileType() == 0){
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setHeight(bean.getAttachments().get(j).getHeight());
                pictureInfo.setWidth(bean.getAttachments().get(j).getWidth());
                pictureInfo.setUrl(bean.getAttachments().get(j).getFilePath());
                bean.getImageUrls().add(pictureInfo);
            }else if(bean.getAttachments().get(j).getFileType() == 1){
                bean.setVideoUrl(bean.getAttachments().get(j).getFilePath());
                bean.setVideoTime(bean.getAttachments().get(j).getVideoTime());
            }
        }
        // Four cases follow. No images hides both media views. One image with no video shows a
        // single photo. One image with a video shows that image as the video cover. Anything else
        // shows the grid, so three images plus a video still shows the grid.
        if (bean.getImageUrls().size() <= 0){
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }else if(bean.getImageUrls().size() == 1 && TextUtils.isEmpty(bean.getVideoUrl())){
            photosWidget.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photosWidget.setImagesCapacity(bean.getImageUrls().size());
            photosWidget.setImageInfo(bean.getImageUrls());
            photosWidget.setPhotoClickListener(new ImagePreviewListener(this, bean));
        }else if(bean.getImageUrls().size() == 1 && !TextUtils.isEmpty(bean.getVideoUrl())){
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // Loads the stored path and gives the public URL from OssUploader as the fallback.
            ImageLoader.loadImageWithFallback(
                    videoImage.getContext(),
                    bean.getImageUrls().get(0).getUrl(),
                    OssUploader.getInstance().getPublicUrl(bean.getImageUrls().get(0).getUrl()),
                    videoImage
            );
            videoTimeText.setText(bean.getVideoTime());
            playVideoLayout.setOnClickListener(new VideoPlayClickListener(this, bean));
        }else {
            photosWidget.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            photosWidget.setImagesCapacity(bean.getImageUrls().size());
            photosWidget.setImageInfo(bean.getImageUrls());
            photosWidget.setPhotoClickListener(new ImageListPreviewListener(this, bean));
        }
        if (!TextUtils.isEmpty(bean.getContent())){
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(bean.getContent());
            contentText.setParentClick(true);
        }else {
            contentText.setVisibility(View.GONE);
        }
        // Adding an empty string turns the counts into text. setText with an int would be read as
        // a resource id.
        commentNumText.setText(bean.getCommentNum() + "");
        likeNumText.setText(bean.getLikeNum() + "");
        // Only 1 counts as liked and shows the black icon. Every other value shows the white icon.
        if (bean.getIsLike() == 1){
            likeIcon.setImageResource(R.drawable.like_black);
        }else {
            likeIcon.setImageResource(R.drawable.like_white);
        }
        // Shows the third underscore-separated part of the location.
        if (!TextUtils.isEmpty(bean.getLocation())){
            String[] locationArray = bean.getLocation().split("_");
            // split never returns null, so the length test decides the result. For example,
            // "a_b_c" shows "c", while "a_b" clears the text and hides the icon.
            if (locationArray != null && locationArray.length > 2){
                locationText.setText(locationArray[2]);
                locationIcon.setVisibility(View.VISIBLE);
            }else {
                locationText.setText("");
                locationIcon.setVisibility(View.GONE);
            }
        }else {
            locationText.setText("");
            locationIcon.setVisibility(View.GONE);
        }
        if (bean.getAnonymity() != null){
            sexIcon.setVisibility(View.VISIBLE);
            // Gender 0 picks the secret_nan icon, and any other gender picks secret_nv.
            if(bean.getAnonymity().getGender() == 0){
                sexIcon.setImageResource(R.drawable.secret_nan);
            }else {
                sexIcon.setImageResource(R.drawable.secret_nv);
            }
        }else {
            sexIcon.setVisibility(View.GONE);
        }
        if (bean.getAnonymity() != null){
            if (!TextUtils.isEmpty(bean.getAnonymity().getAnonymityName())){
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(bean.getAnonymity().getAnonymityName());
            }else {
                nameText.setVisibility(View.GONE);
            }
        }else {
            nameText.setVisibility(View.GONE);
        }

        // These listeners are created again on every bind so they hold this row's current bean. A
        // recycled row would otherwise act on its previous post.
        rootLayout.setOnClickListener(new DetailClickListener(this, bean));
        likeIcon.setOnClickListener(new LikeClickListener(this, bean));
    }
}
