/*
 * On a long press, shows a one-option delete menu only when the comment's lmId equals the
 * signed-in user's lmId; picking the option is handled by DeleteOptionListener.
 */
package com.solnetec.lm.dynamic.comment.adapter2;

import android.view.View;

import app.permission.UserPrefs;

import com.belrovio.net.bean.FindCommentBean;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

import java.util.ArrayList;
import java.util.List;

class CommentLongClickListener implements View.OnLongClickListener {
    final CommentAdapter adapter;
    final FindCommentBean comment;

    CommentLongClickListener(CommentAdapter adapter, FindCommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (comment.getLmId().equals(UserPrefs.getLmId())) {
            List<String> options = new ArrayList<>();
            options.add("删除评论");

            OptionsPopupDialog.newInstance(v.getContext(), options.toArray(new String[options.size()]))
                    .setOptionsPopupDialogListener(new DeleteOptionListener(this)).show();
            return true;
        }
        // Returning true above consumes the long press; false leaves it unconsumed, so other
        // users' comments get no menu.
        return false;
    }
}
