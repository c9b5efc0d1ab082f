/*
 * Toggles the like on the post shown: a stored isThumbsUp of exactly 1.0 sends a cancel request,
 * and any other value sends a like request.
 */
package com.solnetec.lm.dynamic.detail;

import android.view.View;

class ThumbsUpClickListener implements View.OnClickListener {
        final DynamicDetailActivity2 activity;

        ThumbsUpClickListener(DynamicDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleLike(((Double) activity.detailBean.getIsThumbsUp()).doubleValue() == 1.0,
                    activity.detailBean.getId());
        }
    }
