/*
 * Declares the callback a square screen implements to render one page of items along with the
 * requested page index and total page count.
 */
package com.solnetec.lm.square.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindListChildBean;

import java.util.List;

public interface SquareView extends BaseView<Object> {

    void showSquareList(int pageIndex, int totalPage, List<FindListChildBean> items);

}
