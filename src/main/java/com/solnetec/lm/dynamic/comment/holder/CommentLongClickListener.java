/*
 * Offers a one-entry delete menu on long press of a first-level comment, but only when the
 * comment's lmId equals UserPrefs.getLmId2().
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.permission.UserPrefs;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

import java.util.ArrayList;
import java.util.List;

class CommentLongClickListener implements View.OnLongClickListener {

    final FirstCommentViewHolder holder;

    CommentLongClickListener(FirstCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.comment.getLmId().equals(UserPrefs.getLmId2())) {
            List<String> options = new ArrayList<>();
            options.add("删除评论");
            OptionsPopupDialog dialog = OptionsPopupDialog.newInstance(v.getContext(),
                    options.toArray(new String[options.size()]));
            dialog.setOptionsPopupDialogListener(new CommentDeleteOptionListener(this)).show();
            // Returning true consumes the long press. For any other comment the method returns
            // false and shows nothing.
            return true;
        }
        return false;
    }
}
