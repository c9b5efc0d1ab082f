/*
 * Delivers the reply to NotificationPresenter.loadPage to its view. A success passes the requested
 * page index, the backend's total page count and the page's records, and a failure passes the
 * ApiException to showError.
 */
package com.solnetec.lm.notification.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.ActivityNotifications;

class NotificationDataCallback extends ApiCallback<ActivityNotifications> {
    final NotificationPresenter presenter;
    /**
     * The zero-based index given to loadPage, not the pageNum that was sent, so the view gets the
     * same number it asked for.
     */
    final Integer pageIndex;

    NotificationDataCallback(NotificationPresenter presenter, Integer pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ActivityNotifications data) {
        presenter.getView().showNotifications(pageIndex, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.getView().showError(e);
    }
}
