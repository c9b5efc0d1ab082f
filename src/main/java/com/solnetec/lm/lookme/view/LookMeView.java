/*
 * Receives visitor pages, with the caller's zero-based page index plus server totals, or the
 * ApiException when a request fails.
 */
package com.solnetec.lm.lookme.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.LookMeChildBean;

import java.util.List;

public interface LookMeView extends BaseView<LookMeChildBean> {
    void showFailure(ApiException e);

    void showPage(int page, int totalPage, int total, List<LookMeChildBean> entities);
}
