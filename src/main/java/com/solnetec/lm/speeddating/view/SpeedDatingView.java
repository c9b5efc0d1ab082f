/*
 * View contract for the user list. showList receives the zero-based page index the request was
 * made for, the total page count and that page's records, and showError receives failed requests.
 */
package com.solnetec.lm.speeddating.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.BaseEntity;
import com.belrovio.net.bean.RecordListBean;
import com.belrovio.net.bean.SpeedDatingListBean;

import java.util.List;

public interface SpeedDatingView extends BaseView<BaseEntity<SpeedDatingListBean>> {
    void showList(int index, int totalPage, List<RecordListBean> listBeanS);

    void showError(ApiException apiException);
}
