/*
 * Adapter callback for the goal list. The tapped PurposeBean is passed, together with the
 * activity, to the presenter's selectPurpose. The listener keeps no state beyond that activity.
 */
package com.solnetec.lm.my.editmydata.goal.activity;

import com.belrovio.net.bean.PurposeBean;
import com.solnetec.lm.goal.adapter.PurposeAdapter;

/**
 * Saves the tapped goal; the presenter reports back through onGoalTabSelected.
 */
class PurposeClickListener implements PurposeAdapter.OnPurposeClickListener {
    final GoalActivity activity;

    PurposeClickListener(GoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurposeClick(PurposeBean purposeBean) {
        activity.getPresenter().selectPurpose(activity, purposeBean);
    }
}
