/*
 * View contract receiving a page number, page size and total page count.
 */
package com.solnetec.lm.dynamic.list.view;

import com.belrovio.base.BaseView;

public interface DynamicListView extends BaseView<Object> {
    void showPageData(int pageNum,int pageSize,int totalPage);
}
