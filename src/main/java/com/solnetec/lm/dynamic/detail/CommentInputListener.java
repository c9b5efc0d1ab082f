/*
 * Checks the text submitted from the comment dialog and, if there is any, posts it through the
 * activity.
 */
package com.solnetec.lm.dynamic.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnetec.lm.square.dynamic.comment.fragment.DynamicDialogInputFragment;

class CommentInputListener implements DynamicDialogInputFragment.SubmitListener {
        final DynamicDetailActivity2 activity;

        CommentInputListener(DynamicDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void submit(String content) {
            // Null or zero-length text shows a toast and is not posted. Text made only of
            // whitespace still passes this check.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(activity, "回答内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.postComment(content);
        }
    }
