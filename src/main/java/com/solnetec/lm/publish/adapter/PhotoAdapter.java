/*
 * Binds picked media into square grid cells sized from the screen width, loading each path with
 * Glide and toggling a delete button and two marker icons per item. Taps go to PhotoDeleteListener
 * and PhotoImageClickListener, which pass the bound position to the caller's PhotoActionListener.
 */
package com.solnetec.lm.publish.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.solnetec.lm.MainApplication;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.RoundRectImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private final Context context;
    private List<LocalMedia> mediaList;
    private final LayoutInflater inflater;

    /**
     * Read directly by PhotoDeleteListener and PhotoImageClickListener.
     */
    PhotoActionListener listener;

    public PhotoAdapter(Context context, List<LocalMedia> mediaList, PhotoActionListener listener) {
        this.mediaList = mediaList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == mediaList ? 0 : mediaList.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {

        // Only positions 0 to 8 show an image; a tenth item at position 9 or any later one is
        // hidden.
        if (position >= 9)
            holder.image.setVisibility(View.GONE);
        else
            holder.image.setVisibility(View.VISIBLE);

        // 资源图片不显示删除按钮
        if (mediaList.get(position).getPath().equals("android.resource://" + MainApplication.getInstance().getPackageName() + "/mipmap/2131623937")) {
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            holder.deleteImg.setVisibility(View.VISIBLE);
            // The listener captures this bind's position and hands it to onDelete.
            holder.deleteImg.setOnClickListener(new PhotoDeleteListener(this, position));
        }

        // 设置图片点击事件
        holder.image.setOnClickListener(new PhotoImageClickListener(this, position));

        // 计算图片宽高，根据屏幕计算出，每个有多大，在适配器中配置
        int width = getScreenSize(holder.image.getContext()).width() - ScreenUtil.getDimenPixelSize(R.dimen.dp_52);
        // Each cell is a third of the screen width minus the dp_52 margin. For a 1080 px screen
        // with dp_52 at 156 px, imgW is (1080 - 156) / 3 = 308.
        int imgW = width / 3;
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.height = imgW;
        layoutParams.width = imgW;
        holder.image.setLayoutParams(layoutParams);

        // Glide loads the item's path, including the android.resource URI checked above, into the
        // cell.
        com.bumptech.glide.Glide.with(context)
                .load(mediaList.get(position).getPath())
                .into(holder.image);

        // A non-zero num shows the read-burn marker; zero hides it.
        if (mediaList.get(position).getNum() == 0) {
            holder.readBurnImg.setVisibility(View.GONE);
        } else {
            holder.readBurnImg.setVisibility(View.VISIBLE);
        }

        if (mediaList.get(position).getPosition() == 0) {
            holder.realCheckImg.setVisibility(View.GONE);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.realCheckImg.getLayoutParams();
            // Places the marker's top 26 dp above the cell's bottom edge. With imgW 308 and 26 dp
            // at density 3 (78 px), the top margin is 230.
            params.topMargin = imgW - ScreenUtil.dp2px(26.0F);
            holder.realCheckImg.setLayoutParams(params);
            holder.realCheckImg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView adds the view to the parent itself.
        return new PhotoViewHolder(inflater.inflate(R.layout.publish_engagement_img_item_layout, parent, false));
    }

    // 获取屏幕宽高
    public Rect getScreenSize(Context context) {
        // A null context returns an empty rect of width 0.
        Rect rect = new Rect();
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            rect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        return rect;
    }

    // dp转像素
    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 26 dp at density 2.75 is 71.5, which gives
        // 72 px.
        return (int) (dp * scale + 0.5f);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        RoundRectImageView image;
        ImageView readBurnImg;
        ImageView realCheckImg;
        ImageView deleteImg;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = (RoundRectImageView) itemView.findViewById(R.id.image);
            readBurnImg = (ImageView) itemView.findViewById(R.id.read_burn_img);
            realCheckImg = (ImageView) itemView.findViewById(R.id.is_check_real);
            deleteImg = (ImageView) itemView.findViewById(R.id.delete_img);
        }
    }

    // 相册操作事件
    public interface PhotoActionListener {

        /**
         * Called with the position bound to the tapped image.
         */
        void onImageClick(int position);

        /**
         * Called with the position bound to the tapped delete button.
         */
        void onDelete(int position);
    }
}
