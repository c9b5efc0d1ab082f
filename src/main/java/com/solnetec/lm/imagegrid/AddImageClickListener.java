/*
 * Handles taps on the grid's add tile: it tells the callback how many more photos may be picked,
 * then opens a picker dialog.
 */
package com.solnetec.lm.imagegrid;

import android.view.View;

/**
 * 添加图片点击监听器。
 */
class AddImageClickListener implements View.OnClickListener {

    final ImageGridAdapter adapter;

    AddImageClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback == null) return;
        // Example: with maxCount 9 and 3 items, 6 more may be picked.
        adapter.callback.setSelectCount(adapter.maxCount - adapter.items.size());
        // A single-slot grid turns on cropping and always uses the photo dialog; multi-slot grids
        // open the media dialog only while empty.
        if (adapter.maxCount == 1) {
            adapter.callback.setCropEnabled(true);
            adapter.callback.showHeadPhotoDialog();
        } else {
            if (adapter.items.size() == 0) {
                adapter.callback.showMediaDialog();
            } else {
                adapter.callback.showHeadPhotoDialog();
            }
        }
    }
}
