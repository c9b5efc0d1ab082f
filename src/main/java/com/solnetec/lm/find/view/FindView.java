/*
 * Callbacks the find presenter uses to report list pages, errors and like changes.
 */
package com.solnetec.lm.find.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindListChildBean;

import java.util.List;

public interface FindView extends BaseView<Object> {

    /**
     * thumb is 1.0 for liked and 0.0 for not liked.
     */
    void updateLikeState(int id, double thumb, int likeCount);

    void onError(ApiException e);

    void showList(int page, int totalPage, List<FindListChildBean> recordList);
}
