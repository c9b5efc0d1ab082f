/*
 * View contract through which the presenter delivers the loaded filter options.
 */
package com.solnetec.lm.morefilter.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.MoreFilterBean;

public interface MoreFilterView extends BaseView<Object> {
    void showMoreFilter(MoreFilterBean entity);
}
