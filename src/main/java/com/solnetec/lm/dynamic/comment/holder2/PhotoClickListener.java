/*
 * Opens the animated picture viewer when a photo in the detail row's photo widget is tapped,
 * passing the bean's full image URL list together with the tapped position.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class PhotoClickListener implements PhotosWidget.OnPhotoClickListener {
    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    PhotoClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View view, int position) {
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), position);
    }
}
