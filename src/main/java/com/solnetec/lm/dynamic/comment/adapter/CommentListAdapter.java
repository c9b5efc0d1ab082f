/*
 * Shows a post's detail page as one RecyclerView list in which each FindCommentBean picks its row
 * type through getItemType. Type 0 is the post, 1 a first-level comment, 2 a second-level comment,
 * 3 a comment-count row and 4 an empty-state row. onCreateViewHolder inflates a layout and builds
 * a holder for each type, and onBindViewHolder casts the holder back by the same type and fills it
 * from the bean. The adapter never changes the list itself, so its owner must notify the adapter
 * after editing it.
 */
package com.solnetec.lm.dynamic.comment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.dynamic.comment.holder.EmptyCommentViewHolder;
import com.solnetec.lm.dynamic.comment.holder.FirstCommentViewHolder;
import com.solnetec.lm.dynamic.comment.holder.FindDetailViewHolder;
import com.solnetec.lm.dynamic.comment.holder.MoreCommentViewHolder;
import com.solnetec.lm.dynamic.comment.holder.SecondCommentViewHolder;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter {

    /**
     * MoreCommentClickListener reads this list when clicked. It must not be null, because
     * getItemCount calls size() on it.
     */
    List<FindCommentBean> comments;

    public CommentListAdapter(List<FindCommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides the type, so the values here must match the branches in both methods
        // below. A type outside 0 to 4 gets no holder.
        return comments.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts to the holder class that onCreateViewHolder built for this type. A
        // mismatch would throw ClassCastException.
        if (getItemViewType(position) == 0) {
            FindDetailViewHolder detailViewHolder = (FindDetailViewHolder) holder;
            detailViewHolder.bind(comments.get(position).getDetail());
        } else if (getItemViewType(position) == 1) {
            FirstCommentViewHolder commentViewHolder = (FirstCommentViewHolder) holder;
            commentViewHolder.bind(comments.get(position));
            commentViewHolder.bindListeners();
        } else if (getItemViewType(position) == 2) {
            SecondCommentViewHolder commentViewHolder = (SecondCommentViewHolder) holder;
            commentViewHolder.bind(comments.get(position));
            commentViewHolder.bindListeners();
        } else if (getItemViewType(position) == 3) {
            MoreCommentViewHolder commentViewHolder = (MoreCommentViewHolder) holder;
            commentViewHolder.bind(comments.get(position));

            // The listener keeps the position from bind time and looks up the bean again when it
            // is clicked.
            commentViewHolder.moreTextView.setOnClickListener(new MoreCommentClickListener(
                    this, commentViewHolder, position));
        } else if (getItemViewType(position) == 4) {
            EmptyCommentViewHolder commentViewHolder = (EmptyCommentViewHolder) holder;
            commentViewHolder.bind(comments.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_detail_top_item_layout,
                    parent, false);
            return new FindDetailViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_detail_bottom_comment_first_layout,
                    parent, false);
            return new FirstCommentViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_detail_bottom_comment_second_layout,
                    parent, false);
            return new SecondCommentViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_detail_bottom_comment_third_layout,
                    parent, false);
            return new MoreCommentViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_detail_bottom_comment_four_layout,
                    parent, false);
            return new EmptyCommentViewHolder(view);
        }
        // Reached only for a view type other than 0 to 4.
        return null;
    }
}
