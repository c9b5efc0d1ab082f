/*
 * Opens the picture viewer at the tapped position over the bean's picture list. FindListViewHolder
 * attaches it when two or more pictures fill the grid.
 */
package com.solnetec.lm.find.list.item;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class GalleryClickListener implements PhotosWidget.OnPhotoClickListener {
    final FindListViewHolder holder;
    final FindListChildBean bean;

    GalleryClickListener(FindListViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View view, int position) {
        // The list is read at tap time, so it is the one that bind last rebuilt for this bean.
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), position);
    }
}
