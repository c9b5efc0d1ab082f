/*
 * A view contract that shows one engagement item and opens a route with a title.
 */
package com.solnetec.lm.engagement.list.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.EngagementListChildBean;

public interface EngagementListChildView extends BaseView<EngagementListChildBean> {
    void showEngagement(EngagementListChildBean engagementListBean);
    void openRoute(String route, String title);
}
