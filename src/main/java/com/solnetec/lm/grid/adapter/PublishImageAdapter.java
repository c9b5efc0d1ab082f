/*
 * Publish image grid that only forwards to ImageGridAdapter. It exposes the item list through
 * getImages and appends through addImage.
 */
package com.solnetec.lm.grid.adapter;

import android.widget.GridView;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.imagegrid.ImageGridAdapter;
import com.solnetec.lm.util.PhotoSelectUtil;

import java.util.List;

/**
 * 发布秘聊的图片格：imagegrid.ImageGridAdapter 在这个版本里的名字。加号格打开
 * PhotoSelectUtil 的选择框（拍照 / 相册 / 录像 / 选视频）。
 */
public class PublishImageAdapter extends ImageGridAdapter {

    public PublishImageAdapter(List<PictureInfo> items, GridView gridView, PhotoSelectUtil callback, int maxCount, boolean allowDelete) throws Exception {
        super(items, gridView, callback, maxCount, allowDelete);
    }

    public List<PictureInfo> getImages() {
        return getItems();
    }

    /**
     * Appends to the list from getItems, then notifyDataSetChanged makes the grid draw the new
     * tile.
     */
    public void addImage(PictureInfo info) {
        getItems().add(info);
        notifyDataSetChanged();
    }
}
