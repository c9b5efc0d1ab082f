/*
 * Photo tap handler for the detail row. It opens the animated picture viewer with all of the
 * bean's image URLs and the tapped index, taking its context from the holder's photo widget.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;
import android.view.ViewGroup;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.PhotosWidget;

class AlternatePhotoClickListener implements PhotosWidget.OnPhotoClickListener {
    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    AlternatePhotoClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPhotoClick(ViewGroup parent, View view, int position) {
        ShowPhotosAnimActivity.startPictureViewer(holder.photosWidget.getContext(), bean.getImageUrls(), position);
    }
}
