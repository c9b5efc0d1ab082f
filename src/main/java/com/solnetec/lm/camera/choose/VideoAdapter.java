/*
 * Binds VideoItem entries to a grid of thumbnail cells, each showing the video's frame loaded by
 * Glide and its formatted duration. The list is held by reference, so whatever the owner puts into
 * it shows up after notifyDataSetChanged. Clicks on a cell go through ItemClickListener to the
 * listener set with setListener.
 */
package com.solnetec.lm.camera.choose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.DateUtil;
import app.permission.ScreenUtil;

import com.bumptech.glide.Glide;
import com.solnetec.lm.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The same list instance owned by VideoSelectActivity, not a copy.
     */
    List<VideoItem> videos;
    Context context;
    OnItemClickListener listener;

    public VideoAdapter(List<VideoItem> temp, Context ctx) {
        videos = temp;
        context = ctx;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.choose_video_item, parent, false);
        return new VideoViewHolder(v);
    }

    public static int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel, for example 36 dp at density 3.0 gives 36 * 3.0 + 0.5 =
        // 108.5, truncated to 108.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        int padding = dpToPx(holder.thumbnail.getContext(), 36);

        ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
        // Splits the screen width, minus 36 dp of spacing, over three columns. For example, at
        // 1080 px wide with 108 px padding, (1080 - 108) / 3 = 324 px tall, which gives roughly
        // square cells in the three-column grid.
        int height = (ScreenUtil.getScreenRect().width() - padding) / 3;
        params.height = height;
        holder.thumbnail.setLayoutParams(params);
        Glide.with(context).load(videos.get(position).getPath()).into(holder.thumbnail);
        holder.durationText.setText(DateUtil.formatDuration(videos.get(position).getDuration()));
        // A new listener is created on every bind, capturing the position as it is at this moment.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView durationText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_video);
            durationText = itemView.findViewById(R.id.iv_video_time);
        }
    }
}
