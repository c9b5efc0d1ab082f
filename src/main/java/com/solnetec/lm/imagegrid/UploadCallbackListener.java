/*
 * Receives events from one photo tile: a tap opens the photo viewer over every item's URL at this
 * tile's position, and cancel removes the item. The position is fixed when the tile is bound.
 */
package com.solnetec.lm.imagegrid;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.UploadViewCallback;

import java.util.ArrayList;

/**
 * 上传图片回调监听器。
 */
class UploadCallbackListener implements UploadViewCallback {

    final ImageGridAdapter adapter;
    final PictureInfo info;
    final int position;

    UploadCallbackListener(ImageGridAdapter adapter, PictureInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onImageClick(RoundRectImageView view) {
        if (adapter.items != null) {
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < adapter.items.size(); i++) {
                urls.add(adapter.items.get(i).getUrl());
            }
            ShowPhotosAnimActivity.startPhotoViewer(adapter.gridView.getContext(), urls, position);
        }
    }

    @Override
    public void onCancel() {
        // Removes the first matching item from the shared list, and the refresh brings the add
        // tile back if the grid falls below maxCount.
        adapter.items.remove(info);
        adapter.notifyDataSetChanged();
    }
}
