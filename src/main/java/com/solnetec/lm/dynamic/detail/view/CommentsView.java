/*
 * View contract for the detail screen that receives each loaded page with its index and the total
 * page count.
 */
package com.solnetec.lm.dynamic.detail.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindDetailBean;

public interface CommentsView extends BaseView<FindDetailBean>{
    void showComments(int page, int totalPages, FindDetailBean commentList);
}
