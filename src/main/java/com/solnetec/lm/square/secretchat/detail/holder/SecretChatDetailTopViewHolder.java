/*
 * Holder for the top post. bind first rebuilds the bean's image list from its attachments, then
 * chooses between no media, a single photo, a video with a cover image, or a photo grid, and then
 * fills the content, comment count, location, gender icon and name. bind changes the bean it
 * receives: the image list and the video fields hold the results of the last bind. The click
 * listeners reach photosWidget and playVideoLayout through this holder for a Context.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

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
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.PhotosWidget;
import com.solnetec.lm.widget.RoundRectImageView;

// 最顶部的
public class SecretChatDetailTopViewHolder extends RecyclerView.ViewHolder {
    LinearLayout rootLayout;
    RelativeLayout attentionLayout;
    TextView nameView;
    TextView commentNumView;
    TextView locationView;
    ImageView locationIcon;
    TextView contentView;
    /**
     * Package-visible so the photo click listeners can take a Context from it.
     */
    PhotosWidget photosWidget;
    RelativeLayout videoLayout;
    RoundRectImageView videoImage;
    /**
     * Package-visible so TopVideoClickListener can take a Context from it.
     */
    LinearLayout playVideoLayout;
    TextView videoTimeView;
    ImageView genderIcon;//性别
    TextView createdAtView;

    public SecretChatDetailTopViewHolder(@NonNull View itemView) {
        super(itemView);

        rootLayout = itemView.findViewById(R.id.find_root);
        attentionLayout = itemView.findViewById(R.id.attention_user_detail);
        nameView = itemView.findViewById(R.id.name);
        commentNumView = itemView.findViewById(R.id.attention_comments_num);
        locationView = itemView.findViewById(R.id.location_tv);
        locationIcon = itemView.findViewById(R.id.location_img);
        contentView = itemView.findViewById(R.id.content);
        photosWidget = itemView.findViewById(R.id.attention_user_detail_photos);
        videoLayout = itemView.findViewById(R.id.find_item_video);
        videoImage = itemView.findViewById(R.id.find_item_video_image);
        playVideoLayout = itemView.findViewById(R.id.find_item_play_video);
        videoTimeView = itemView.findViewById(R.id.find_item_video_time);
        genderIcon = itemView.findViewById(R.id.sex);
        createdAtView = itemView.findViewById(R.id.createdAt);
    }

    /**
     * Clearing the list first lets repeated binds of the same bean produce the same list, not
     * append the images again.
     */
    public void bind(SecretListChildBean bean) {
        // 处理文件
        bean.getImageUrls().clear();
        for (int i = 0; i < bean.getAttachments().size(); i++) {
            // Type 0 adds a PictureInfo and type 1 sets the video url and duration. Other types
            // are skipped, and with several type-1 attachments the last one wins.
            if (bean.getAttachments().get(i).getFileType() == 0) {
                PictureInfo info = new PictureInfo();
                info.setHeight(bean.getAttachments().get(i).getHeight());
                info.setWidth(bean.getAttachments().get(i).getWidth());
                info.setUrl(bean.getAttachments().get(i).getFilePath());
                bean.getImageUrls().add(info);
            } else if (bean.getAttachments().get(i).getFileType() == 1) {
                bean.setVideoUrl(bean.getAttachments().get(i).getFilePath());
                bean.setVideoTime(bean.getAttachments().get(i).getVideoTime());
            }
        }

        // With no images, both the grid and the video are hidden, even if a video url was set. The
        // video branch needs exactly one image, which serves as its cover.
        if (bean.getImageUrls().size() <= 0) {
            photosWidget.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        } else {
            // One image and no video gives a one-cell grid. One image plus a video gives the video
            // cover. Two or more images give the grid, and the video layout is hidden.
            if (bean.getImageUrls().size() == 1 && TextUtils.isEmpty(bean.getVideoUrl())) {
                photosWidget.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                //数据绑定给九宫格
                photosWidget.setImagesCapacity(bean.getImageUrls().size());
                photosWidget.setImageInfo(bean.getImageUrls());
                photosWidget.setPhotoClickListener(new TopPhotoClickListener(this, bean));
            } else if (bean.getImageUrls().size() == 1 && !TextUtils.isEmpty(bean.getVideoUrl())) {//视频
                photosWidget.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                // The cover loads from the first image's url, and the same url run through
                // getPublicUrl is passed as the fallback.
                ImageLoader.loadImageWithFallback(videoImage.getContext(), bean.getImageUrls().get(0).getUrl(), OssUploader.getInstance().getPublicUrl(bean.getImageUrls().get(0).getUrl()), videoImage);
                videoTimeView.setText(bean.getVideoTime());
                playVideoLayout.setOnClickListener(new TopVideoClickListener(this, bean));
            } else {
                photosWidget.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                //数据绑定给九宫格
                photosWidget.setImagesCapacity(bean.getImageUrls().size());
                photosWidget.setImageInfo(bean.getImageUrls());
                // This matches the single-photo branch except for the listener class. Both
                // listeners open the viewer on the full list.
                photosWidget.setPhotoClickListener(new PhotosClickListener(this, bean));
            }
        }


        if (!TextUtils.isEmpty(bean.getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(bean.getContent());
        } else {
            contentView.setVisibility(View.GONE);
        }

        //设置评论数
        if (bean.getCommentNum() == 0) {
            // A count of 0 shows 暂无评论. Otherwise, for example, 12 shows 12条评论.
            commentNumView.setText("暂无评论");
        } else {
            commentNumView.setText(bean.getCommentNum() + "条评论");
        }

        if (!TextUtils.isEmpty(bean.getLocation())) {
            locationView.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);

            // The location is split on underscores and only the third part is shown, so a_b_c
            // shows c. With fewer than three parts, the view is made visible but keeps its earlier
            // text.
            String[] strs = bean.getLocation().split("_");
            if (strs != null && strs.length > 2) {
                locationView.setText(strs[2]);
            }
        } else {
            locationView.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }

        if (bean.getAnonymity() != null) {
            // Gender 0 shows secret_nan and any other value shows secret_nv. With no anonymity,
            // the icon keeps what it showed before.
            if (bean.getAnonymity().getGender() == 0) {
                genderIcon.setImageResource(R.drawable.secret_nan);
            } else {
                genderIcon.setImageResource(R.drawable.secret_nv);
            }
        }

        // The name is written only when present, otherwise the view keeps its earlier text.
        if (bean.getAnonymity() != null && !TextUtils.isEmpty(bean.getAnonymity().getAnonymityName())) {
            nameView.setText(bean.getAnonymity().getAnonymityName());
        }
    }

}
