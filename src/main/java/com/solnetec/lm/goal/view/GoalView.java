/*
 * View side of the goal screen, told when goals load and when a purpose selection succeeds.
 */
package com.solnetec.lm.goal.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.GoalListBean;

public interface GoalView extends BaseView<Object> {

    void onGoalsLoaded(GoalListBean data);

    void onGoalTabSelected(int purposeId);
}
