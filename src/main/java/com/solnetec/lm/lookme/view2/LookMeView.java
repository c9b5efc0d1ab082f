/*
 * Screen contract for the visitor list: receive one page together with its page number and totals,
 * or an ApiException.
 */
package com.solnetec.lm.lookme.view2;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.LookMeChildBean;

import java.util.List;

public interface LookMeView extends BaseView<LookMeChildBean> {

    void showList(int currentPage, int maxPage, int totalNum, List<LookMeChildBean> data);

    void showFailure(ApiException e);
}
