/*
 * Fills a GridView with square photo tiles, plus one trailing add tile while fewer than maxCount
 * photos exist. Add-tile taps go to AddImageClickListener, and photo tiles report to
 * UploadCallbackListener. Both listeners read the adapter's package-visible items, gridView,
 * callback and maxCount, so they share the list that this adapter displays.
 */
package com.solnetec.lm.imagegrid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.util.PhotoSelectUtil;
import com.solnetec.lm.widget.AddImageView;
import com.solnetec.lm.widget.UploadPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义GridView适配器。
 */
public class ImageGridAdapter extends BaseAdapter {

    static final int ADD_VIEW_TYPE = 0x56;
    static final String ADD_IMAGE_TAG = "ImageGridAdapter.addImageStr";
    /**
     * A non-null list passed to the constructor is kept as the same object, so removals made
     * through the adapter also show in the caller's list.
     */
    List<PictureInfo> items;
    GridView gridView;
    PhotoSelectUtil callback;
    /**
     * Stays 1 unless the constructor receives a value above 1.
     */
    int maxCount = 1;
    private int spacing = 10;

    private boolean allowDelete;

    private boolean editable = true;

    public ImageGridAdapter(List<PictureInfo> items, GridView gridView, PhotoSelectUtil callback, int maxCount, boolean allowDelete) throws Exception {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        if (gridView == null) {
            throw new Exception("gridView is not null");
        }
        this.gridView = gridView;
        // Replaces the default of 10 with 9 dp in pixels; getView uses it as the gap between
        // columns.
        this.spacing = ScreenUtil.dp2px(9.0F);
        this.callback = callback;
        if (maxCount > 1) this.maxCount = maxCount;
        this.allowDelete = allowDelete;
    }

    @Override
    public int getCount() {
        // Example: with maxCount 9, 3 items give 4 cells (3 photos plus the add tile), and 9 items
        // give 9 cells with no add tile.
        if (items.size() < maxCount) {
            return items.size() + 1;
        } else {
            return maxCount;
        }
    }

    @Override
    public Object getItem(int position) {
        // The last cell is the add placeholder only when the count is exactly one more than the
        // number of items.
        if (position == getCount() - 1 && getCount() - items.size() == 1) {
            return new PictureInfo(ADD_IMAGE_TAG);
        } else {
            return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the getItem test: only the trailing cell just past the last item is the add
        // tile.
        if (position == getCount() - 1 && position == items.size()) {
            return ADD_VIEW_TYPE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Example: a 1000-pixel-wide grid with 3 columns and a 27-pixel spacing gives (1000 − 2 ×
        // 27) / 3 = 315-pixel square cells.
        int width = (gridView.getWidth() - spacing * (gridView.getNumColumns() - 1)) / gridView.getNumColumns();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width, width);

        if (getItemViewType(position) == ADD_VIEW_TYPE) {
            // A recycled view is reused only when its class matches the cell type; otherwise a new
            // one is created.
            if (convertView instanceof AddImageView) {
                convertView.setLayoutParams(params);
            } else {
                convertView = new AddImageView(gridView.getContext());
                convertView.setLayoutParams(params);
            }
        } else {
            if (convertView instanceof UploadPhotoView) {
                convertView.setLayoutParams(params);
            } else {
                convertView = new UploadPhotoView(gridView.getContext());
                convertView.setLayoutParams(params);
            }
        }

        if (convertView instanceof AddImageView) {
            // Listeners are rebuilt on every bind, because recycled views can show a different
            // position.
            convertView.setOnClickListener(new AddImageClickListener(this));
        } else {
            UploadPhotoView uploadView = (UploadPhotoView) convertView;
            final PictureInfo info = (PictureInfo) getItem(position);
            uploadView.setImage(info.getUrl());
            uploadView.setOnViewUploadCallBack(new UploadCallbackListener(this, info, position));
        }
        return convertView;
    }

    public List<PictureInfo> getItems() {
        return items;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
