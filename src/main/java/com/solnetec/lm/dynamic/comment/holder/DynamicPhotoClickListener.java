/*
 * Opens the picture viewer on the post's images when one photo in the widget is tapped.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class DynamicPhotoClickListener implements PhotosWidget.OnPhotoClickListener {

    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    DynamicPhotoClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View itemView, int position) {
        // The widget's position becomes the starting index into getImageUrls(), so it must be a
        // valid index in that list.
        ShowPhotosAnimActivity.startPictureViewer(holder.photos.getContext(),
                bean.getImageUrls(),
                position);
    }
}
