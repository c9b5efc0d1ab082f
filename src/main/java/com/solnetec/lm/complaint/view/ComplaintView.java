/*
 * Receives the loaded complaint types and the submit outcome from the complaint presenter.
 */
package com.solnetec.lm.complaint.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.ComplaintTypeBean;

import java.util.List;

public interface ComplaintView extends BaseView<Object> {
    void showComplaintTypes(List<ComplaintTypeBean> items);
    void onSubmitResult(boolean success);
}
