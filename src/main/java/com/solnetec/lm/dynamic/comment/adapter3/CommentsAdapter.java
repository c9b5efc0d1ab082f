/*
 * RecyclerView adapter that shows one flat list of FindCommentBean items as four kinds of rows,
 * chosen by each item's getItemType. Type 0 is a detail row bound from getDetail(), 1 is a
 * comment, 2 a reply and 3 a more-comments footer. onCreateViewHolder inflates the layout and
 * holder for a type, and onBindViewHolder casts the holder back to the matching class and binds
 * the item. The list is kept by reference and shared with CommentClickListener, which reads it
 * when a footer is tapped.
 */
package com.solnetec.lm.dynamic.comment.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.dynamic.comment.holder2.CommentViewHolder;
import com.solnetec.lm.dynamic.comment.holder2.FindDetailViewHolder;
import com.solnetec.lm.dynamic.comment.holder2.MoreCommentsViewHolder;
import com.solnetec.lm.dynamic.comment.holder2.ReplyViewHolder;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter{
    /**
     * Package-private so CommentClickListener can read it; since the adapter keeps this reference,
     * later changes to the list appear only after the usual RecyclerView notify calls.
     */
    List<FindCommentBean> comments;

    public CommentsAdapter(List<FindCommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type decides both the layout chosen in onCreateViewHolder and the cast in
        // onBindViewHolder, so the two chains of type checks must stay in step.
        return comments.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder y, int position) {
        // Each branch casts to the holder class that onCreateViewHolder built for the same type
        // value; a type outside 0 to 3 binds nothing.
        if(getItemViewType(position) == 0){
            ((FindDetailViewHolder)y).bind(comments.get(position).getDetail());
        }else if(getItemViewType(position) == 1){
            ((CommentViewHolder)y).bind(comments.get(position));
        }else if(getItemViewType(position) == 2){
            ((ReplyViewHolder)y).bind(comments.get(position));
        }else if(getItemViewType(position) == 3){
            MoreCommentsViewHolder commentHolder = (MoreCommentsViewHolder) y;
            commentHolder.bind(comments.get(position));
            // A new listener is set on every bind and captures this position; setOnClickListener
            // replaces the listener a recycled footer had before rather than adding to it.
            commentHolder.moreView.setOnClickListener(new CommentClickListener(this, commentHolder, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type returned by getItemViewType, not an adapter position.
        if(i == 0){
            // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
            // parent still supplies the layout params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.official_dynamic_detail_top_item_layout,viewGroup,false);
            return new FindDetailViewHolder(view);
        }else if(i == 1){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.official_dynamic_detail_bottom_comment_first_layout,viewGroup,false);
            return new CommentViewHolder(view);
        }else if(i == 2){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.official_dynamic_detail_bottom_comment_second_layout,viewGroup,false);
            return new ReplyViewHolder(view);
        }else if(i == 3){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.official_dynamic_detail_bottom_comment_third_layout,viewGroup,false);
            return new MoreCommentsViewHolder(view);
        }
        return null;
    }
}
