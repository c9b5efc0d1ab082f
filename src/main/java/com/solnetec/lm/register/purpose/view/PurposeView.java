/*
 * Callbacks from PurposePresenter: one when the goal list arrives, and one carrying the server
 * reply after the purpose is saved.
 */
package com.solnetec.lm.register.purpose.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.GoalListBean;

public interface PurposeView extends BaseView<Object> {
    void onPurposeSaved(EditMyDataComplete result);
    void onGoalListLoaded(GoalListBean result);
}
