package com.solnetec.lm.notification.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.ActivityNotificationsChild;

import java.util.List;

/**
 * Each call delivers one page; failures arrive separately through showError.
 */
public interface NotificationView extends BaseView<ActivityNotificationsChild> {

    /**
     * Render one page of notifications.
     *
     * @param pageIndex  requested page.
     * @param totalPage  total number of pages the backend reports.
     * @param items      notifications on the page.
     */
    void showNotifications(int pageIndex, int totalPage, List<ActivityNotificationsChild> items);

    /** Surface a backend failure. */
    void showError(ApiException exception);
}
