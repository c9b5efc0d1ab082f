/*
 * Callbacks the list screen receives: one page of engagements with its number and total page
 * count, the top banners, or a request error.
 */
package com.solnetec.lm.engagement.list.contract;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.EngagementListChildBean;

import java.util.List;

public interface EngagementListView extends BaseView<Object> {
    void showEngagements(int pageNum, int totalPage, List<EngagementListChildBean> recordList);

    void showBanners(List<DatingTopBanner> data);

    void showError(ApiException exception);
}
