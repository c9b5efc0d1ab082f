/*
 * Lays out a set of image views as a picture block. setImagesCapacity creates or trims the
 * children, and setImageInfo stores the picture list and loads URLs into as many children as both
 * sizes allow. onMeasure and onLayout then size and place the cells from the child count, not the
 * picture count. A capacity raised after setImageInfo leaves the new children without images, so
 * the capacity comes first.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of a feed row: one picture is shown large with its own aspect ratio, several are laid
 * out in a grid of square cells (two columns for 2 and 4 pictures, else three). A tap calls the
 * listener with the picture's index.
 */
public class PhotosWidget extends ViewGroup {

    public interface OnPhotoClickListener {
        void onPhotoClick(ViewGroup parent, View view, int index);
    }

    /**
     * Converts 4 dp to pixels; the same gap is used between columns and between rows.
     */
    private final int spacing;
    private final List<PictureInfo> pictures = new ArrayList<>();
    private OnPhotoClickListener photoClickListener;

    public PhotosWidget(Context context) {
        this(context, null);
    }

    public PhotosWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps exactly capacity image views as children.
     */
    public void setImagesCapacity(int capacity) {
        while (getChildCount() > capacity) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < capacity) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            // The index is captured per view when it is created; removal only trims from the end,
            // so the surviving views keep indices that match their positions.
            final int index = getChildCount();
            imageView.setOnClickListener(v -> {
                if (photoClickListener != null) {
                    photoClickListener.onPhotoClick(PhotosWidget.this, v, index);
                }
            });
            addView(imageView);
        }
    }

    public void setImageInfo(List<PictureInfo> infos) {
        pictures.clear();
        if (infos != null) {
            pictures.addAll(infos);
        }
        // Pictures beyond the child count stay in the list but get no view; extra children keep
        // whatever they showed before.
        int count = Math.min(pictures.size(), getChildCount());
        for (int i = 0; i < count; i++) {
            String url = pictures.get(i).getUrl();
            // Both the stored url and the public url derived from it by OssUploader are passed to
            // the loader.
            ImageLoader.loadImageWithFallback(getContext(), url, OssUploader.getInstance().getPublicUrl(url), (ImageView) getChildAt(i));
        }
        requestLayout();
    }

    public void setPhotoClickListener(OnPhotoClickListener listener) {
        this.photoClickListener = listener;
    }

    private int columns() {
        int count = getChildCount();
        if (count <= 1) return 1;
        // Example: 2 or 4 children give a 2x1 or 2x2 grid; 3, 5 or more children use three
        // columns.
        return (count == 2 || count == 4) ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cellW;
        int cellH;
        if (count == 1) {
            // A single picture takes two thirds of the width, and its height follows the picture's
            // aspect ratio, capped at the full width. Example: width 900 and a 400x800 picture
            // give cellW 600 and cellH min(900, 600*800/400 = 1200) = 900.
            cellW = width * 2 / 3;
            cellH = cellW;
            if (!pictures.isEmpty() && pictures.get(0).getWidth() > 0 && pictures.get(0).getHeight() > 0) {
                cellH = Math.min(width, cellW * pictures.get(0).getHeight() / pictures.get(0).getWidth());
            }
        } else {
            // Grid cells are always a third of the width minus two gaps, even with two columns, so
            // a two-column grid leaves the right third empty. Example: width 900, spacing 12 gives
            // cells of 292.
            cellW = (width - spacing * 2) / 3;
            cellH = cellW;
        }
        int cellSpecW = MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY);
        int cellSpecH = MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpecW, cellSpecH);
        }
        // Ceiling division: 5 children in 3 columns give (5+2)/3 = 2 rows. The height is that many
        // cells plus one gap between each pair of rows.
        int rows = (count + columns() - 1) / columns();
        setMeasuredDimension(width, rows * cellH + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cells go left to right, then row by row, each offset from the top-left by cell size
            // plus spacing.
            int left = (i % columns) * (child.getMeasuredWidth() + spacing);
            int top = (i / columns) * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
