/*
 * Shows picked local media as square thumbnails loaded by Glide from each item's path, sized so
 * three fit across the screen after a fixed margin. Items from index 9 on are bound but hidden. A
 * second image appears when getNum() is non-zero, and a check image appears when getPosition() is
 * non-zero, with its top margin set to the thumbnail width minus 26dp.
 */
package com.solnetec.lm.publish.image.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.bumptech.glide.Glide;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.RoundRectImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PublishImageAdapter extends RecyclerView.Adapter<PublishImageAdapter.ImageViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<LocalMedia> images;

    public PublishImageAdapter(Context context, List<LocalMedia> images) {
        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Index 9 and above become GONE, so with 10 items the last one takes no space.
        if (position >= 9) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
        }
        //按屏幕宽度三等分设置图片宽高
        int realWidth = (getScreenRect(holder.image.getContext()).width() - ScreenUtil.getDimenPixelSize(R.dimen.dp_52)) / 3;

        ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
        imageParams.height = realWidth;
        imageParams.width = realWidth;
        holder.image.setLayoutParams(imageParams);
        // Glide is tied to the constructor's context, not the view's.
        Glide.with(context).load(images.get(position).getPath()).into(holder.image);

        if (images.get(position).getNum() == 0) {
            holder.burnImage.setVisibility(View.GONE);
        } else {
            holder.burnImage.setVisibility(View.VISIBLE);
        }

        if (images.get(position).getPosition() == 0) {
            holder.checkImage.setVisibility(View.GONE);
        } else {
            // The cast needs the check image's parent to give it margin layout params.
            ViewGroup.MarginLayoutParams checkParams = (ViewGroup.MarginLayoutParams) holder.checkImage.getLayoutParams();
            // Recomputed on each bind from the same width: 308px less 78px (26dp at 3x density)
            // gives 230px.
            checkParams.topMargin = realWidth - ScreenUtil.dp2px(26.0F);
            holder.checkImage.setLayoutParams(checkParams);
            holder.checkImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images == null ? 0 : images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.publish_dynamic_img_item_layout, parent, false));
    }

    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 26dp at 2.75 density
        // is 71.5, rounded to 72.
        return (int) (dpValue * scale + 0.5f);
    }

    public Rect getScreenRect(Context context) {
        Rect rect = new Rect();
        // A null context yields an empty 0×0 rect.
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            rect = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        return rect;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        RoundRectImageView image;
        ImageView checkImage;
        ImageView burnImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            burnImage = itemView.findViewById(R.id.read_burn_img);
            checkImage = itemView.findViewById(R.id.is_check_real);
        }
    }
}
