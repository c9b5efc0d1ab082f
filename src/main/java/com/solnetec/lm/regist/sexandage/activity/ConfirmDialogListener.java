package com.solnetec.lm.regist.sexandage.activity;

import com.solnetec.lm.widget.dialog.ConfirmDialog;

/**
 * Confirmed in the dialog: saves the chosen gender and the shown birth date as "yyyy/M/d", the form the profile editor reads.
 */
class ConfirmDialogListener implements ConfirmDialog.OnConfirmListener {
    final SexAndAgeActivity activity;

    ConfirmDialogListener(SexAndAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        String dob = activity.year.getText() + "/" + activity.month.getText() + "/" + activity.day.getText();
        activity.genderPresenter().saveGenderAndDob(activity, activity.gender, dob);
    }
}
