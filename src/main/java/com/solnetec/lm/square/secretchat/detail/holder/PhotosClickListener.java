/*
 * Grid click handler for the top post: a click opens the picture viewer on the post's image list
 * at the tapped index.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class PhotosClickListener implements PhotosWidget.OnPhotoClickListener {
    final SecretChatDetailTopViewHolder holder;
    final SecretListChildBean bean;

    PhotosClickListener(SecretChatDetailTopViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View view, int position) {
        // The image list is the one that SecretChatDetailTopViewHolder.bind rebuilds, and it is
        // fetched at click time.
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), position);
    }
}
