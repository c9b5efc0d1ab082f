/*
 * Photo click handler attached when the top post has exactly one image and no video. It opens the
 * picture viewer on the post's image list at the tapped index, the same call PhotosClickListener
 * makes for the grid.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class TopPhotoClickListener implements PhotosWidget.OnPhotoClickListener {
    final SecretChatDetailTopViewHolder holder;
    final SecretListChildBean bean;

    TopPhotoClickListener(SecretChatDetailTopViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View view, int position) {
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), position);
    }
}
