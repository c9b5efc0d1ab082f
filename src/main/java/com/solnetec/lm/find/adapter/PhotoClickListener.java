/*
 * Opens the picture viewer for an item with exactly one picture and no video URL, as chosen in
 * DynamicViewHolder.bind().
 */
package com.solnetec.lm.find.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class PhotoClickListener implements PhotosWidget.OnPhotoClickListener {
        final DynamicViewHolder holder;
        final FindListChildBean bean;

        PhotoClickListener(DynamicViewHolder holder, FindListChildBean bean) {
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onPhotoClick(ViewGroup parent, View view, int pos) {
            // Same call as MultiPhotoClickListener: the full picture list, here one entry, and the
            // tapped position.
            ShowPhotosAnimActivity.startPictureViewer(holder.photos.getContext(), bean.getImageUrls(), pos);

        }
    }
