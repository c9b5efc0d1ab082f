/*
 * Opens the full-screen picture viewer at the tapped photo. SecretChatItemViewHolder.bind sets
 * this listener when a post has exactly one image and no video URL. It reads the image list at tap
 * time.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget.OnPhotoClickListener;

class ImagePreviewListener implements OnPhotoClickListener {
    final SecretChatItemViewHolder holder;
    final SecretListChildBean bean;

    ImagePreviewListener(SecretChatItemViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override public void onPhotoClick(ViewGroup parent, View view, int index) {
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), index);
    }
}
