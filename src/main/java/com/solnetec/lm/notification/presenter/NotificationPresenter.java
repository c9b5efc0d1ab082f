/*
 * Requests pages of ten notifications from NOTIFICATION_ACTIVITY. loadPage fills the shared params
 * map, and NotificationDataCallback reports the reply to the NotificationView along with the index
 * that was asked for.
 */
package com.solnetec.lm.notification.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.ActivityNotifications;
import com.solnetec.lm.notification.view.NotificationView;

public class NotificationPresenter extends BasePresenter<NotificationView, ApiRequests> {

    public NotificationPresenter(NotificationView view, Activity context) {
        super(view, context);
    }


    public void loadPage(Integer index) {
        // params is shared by the presenter, so it is cleared to drop keys left over from an
        // earlier request.
        params.clear();
        // pageNum is sent one higher than the given index.
        params.put("pageNum", index + 1);
        params.put("pageSize", 10);

        getModel().getTyped(
                context,
                ApiPaths.NOTIFICATION_ACTIVITY,
                params,
                new NotificationDataCallback(this, index),
                ActivityNotifications.class);
    }


    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
