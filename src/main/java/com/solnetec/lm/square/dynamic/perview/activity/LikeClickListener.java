package com.solnetec.lm.square.dynamic.perview.activity;

import android.view.View;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.ThumbsUpEvent;

/**
 * Like on the photo preview: posts the dynamic's id and current like state, as a feed row does;
 * the feed sends the request, and the preview shows the new count at once.
 */
class LikeClickListener implements View.OnClickListener {
    final PerViewActivity activity;

    LikeClickListener(PerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ThumbsUpEvent event = new ThumbsUpEvent();
        event.setDynamicId(activity.dynamicId);
        event.setThumbsUp(activity.isLike == 1);
        EventBusUtil.postEvent(event);
        activity.showPageData(0, activity.isLike == 1 ? 0 : 1, activity.thumbsUpCount + (activity.isLike == 1 ? -1 : 1));
    }
}
