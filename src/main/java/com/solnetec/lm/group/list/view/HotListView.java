/*
 * View contract that the hot list presenter reports page results and failures to.
 */
package com.solnetec.lm.group.list.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.HotGroupChatList;

public interface HotListView extends BaseView<HotGroupChatList> {

    /**
     * page is zero-based; totalPage is the server's count.
     */
    void onListLoaded(int page, int totalPage, HotGroupChatList items);

    void onError(ApiException exception);
}
