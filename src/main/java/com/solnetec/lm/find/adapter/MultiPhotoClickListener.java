/*
 * Opens the picture viewer when one picture in a grid of two or more is tapped, as chosen in
 * DynamicViewHolder.bind().
 */
package com.solnetec.lm.find.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class MultiPhotoClickListener implements PhotosWidget.OnPhotoClickListener {
        final DynamicViewHolder holder;
        final FindListChildBean bean;

        MultiPhotoClickListener(DynamicViewHolder holder, FindListChildBean bean) {
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onPhotoClick(ViewGroup parent, View view, int pos) {
            // Passes the bean's whole picture list, rebuilt on each bind, with the tapped position
            // pos, so the viewer starts at that picture.
            ShowPhotosAnimActivity.startPictureViewer(holder.photos.getContext(), bean.getImageUrls(), pos);
        }
    }
