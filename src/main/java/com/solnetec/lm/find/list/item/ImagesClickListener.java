/*
 * Opens the picture viewer over the bean's picture list at the tapped position. FindListViewHolder
 * attaches it in the single-picture case, so the list then holds one entry.
 */
package com.solnetec.lm.find.list.item;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class ImagesClickListener implements PhotosWidget.OnPhotoClickListener {
    final FindListViewHolder holder;
    final FindListChildBean bean;

    ImagesClickListener(FindListViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View view, int position) {
        // Same call as GalleryClickListener; the two differ only in where bind attaches them.
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), position);
    }
}
