/*
 * Binds a list of comment beans into rows showing an avatar, the commenter's name with an optional
 * reply-target name, the text or a deleted notice, and a like count with icon. Each bind creates
 * new listeners holding that row's bean: avatar taps open a profile, row taps post a reply event,
 * icon taps post a like event and long presses offer deletion. Because holders are reused across
 * positions, most branches set both states of what they touch. A null entry skips binding and
 * leaves the reused row as it was.
 */
package com.solnetec.lm.dynamic.comment.adapter2;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.image.cache.ImageCache;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Held by reference, so changes made by the list's owner show only after the usual
     * RecyclerView notify calls.
     */
    private List<FindCommentBean> comments;

    public CommentAdapter(List<FindCommentBean> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_more_comment_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        if(comments.get(position) != null){
            FindCommentBean bean = comments.get(position);

            ViewGroup.LayoutParams params = holder.avatarView.getLayoutParams();
            // Only the first row's avatar is 36dp and every other row's is 20dp; both sizes are
            // set on each bind because a holder that showed row 0 can be reused lower down.
            if(position == 0){
                params.width = ScreenUtil.dp2px(36.0F);
                params.height = ScreenUtil.dp2px(36.0F);
            } else{
                params.width = ScreenUtil.dp2px(20.0F);
                params.height = ScreenUtil.dp2px(20.0F);
            }
            holder.avatarView.setLayoutParams(params);

            //头像
            if(bean.getUserInfo() != null && !TextUtils.isEmpty(bean.getUserInfo().getPic())){
                ImageLoader.load(holder.avatarView.getContext(), bean.getUserInfo().getPic(), ImageCache.getInstance().get(bean.getUserInfo().getPic()),holder.avatarView);

                //头像点击监听
                holder.avatarView.setOnClickListener(new AvatarClickListener(this,bean,holder));
            } else{
                // Clearing the listener keeps a reused row from opening the previous commenter's
                // profile, and AvatarClickListener relies on user info being present.
                holder.avatarView.setOnClickListener(null);
            }

            //两个人的名字
            if(bean.getUserInfo() != null && !TextUtils.isEmpty(bean.getUserInfo().getNickname())){
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(bean.getUserInfo().getNickname());

                // The reply-target name and its image change only when the commenter's name is
                // shown.
                if(bean.getToUserInfo() != null && !TextUtils.isEmpty(bean.getToUserInfo().getNickname())){
                    holder.toNameImage.setVisibility(View.VISIBLE);
                    holder.toNameView.setText(bean.getToUserInfo().getNickname());
                } else{
                    holder.toNameImage.setVisibility(View.GONE);
                    holder.toNameView.setText("");
                }
            } else{
                holder.nameView.setVisibility(View.GONE);
            }

            //评论内容
            if(!TextUtils.isEmpty(bean.getDeletedBy())){
                // A non-empty deletedBy wins over the content, replacing the text with a fixed
                // notice drawn struck through in another color.
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText("此评论已被删除");
                // setFlags replaces all paint flags, so the strike-through bit is added to or
                // cleared from the current flags.
                holder.contentView.getPaint().setFlags(holder.contentView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.contentView.setTextColor(holder.contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
            } else if(!TextUtils.isEmpty(bean.getContent())){
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(bean.getContent());
                holder.contentView.getPaint().setFlags(holder.contentView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // Restores the colors captured when the holder was created, undoing the
                // deleted-comment color on a reused row.
                holder.contentView.setTextColor(holder.contentTextColors);
            } else{
                holder.contentView.setVisibility(View.GONE);
            }

            // Concatenating with an empty string passes a String, since setText(int) would treat
            // the count as a resource id.
            holder.likeCountView.setText("" + bean.getThumbsUpNum());

            //点赞状态
            if(bean.getIsThumbsUp() == 1){
                // Only the value 1 shows the liked icon; any other value shows the plain one.
                holder.likeIcon.setImageResource(R.drawable.icon_like_yes);
            } else{
                holder.likeIcon.setImageResource(R.drawable.icon_like);
            }

            //评论点击监听
            holder.itemView.setOnClickListener(new ReplyClickListener(this,bean));

            // The icon's own click listener takes the tap, so tapping the icon does not also fire
            // the row's reply listener.
            holder.likeIcon.setOnClickListener(new LikeClickListener(this,bean));

            //评论操作列表
            holder.itemView.setOnLongClickListener(new CommentLongClickListener(this,bean));
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * An inner class, so the adapter reads its private fields directly; avatarView is
     * package-private because AvatarClickListener uses it.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView toNameView;
        private TextView contentView;
        private ColorStateList contentTextColors;
        private TextView likeCountView;
        private ImageView toNameImage;
        private ImageView likeIcon;
        CircleImageView avatarView;

        public CommentViewHolder(@NonNull View v) {
            super(v);
            nameView = v.findViewById(R.id.comments_name);
            toNameView = v.findViewById(R.id.comments_to_name);
            contentView = v.findViewById(R.id.comments_content);
            // Saved before any bind changes the text color, so the normal-comment branch can
            // restore it.
            contentTextColors = contentView.getTextColors();
            likeCountView = v.findViewById(R.id.comments_like_num);
            toNameImage = v.findViewById(R.id.comments_to_name_image);
            likeIcon = v.findViewById(R.id.comments_like_icon);
            avatarView = v.findViewById(R.id.comments_avator);
        }
    }
}
