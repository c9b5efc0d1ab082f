/*
 * Callback for the answer dialog on the edit-profile page. Each action looks up the answer at
 * index target in the activity's current user detail. It then deletes that answer through the
 * presenter, opens ConfirmAnsActivity in edit mode, or opens MyAnsActivity with the answer's id so
 * another question takes its place.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.content.Intent;

import com.belrovio.net.bean.UserAnswersBean;
import com.solnetec.lm.my.editmydata.ans.activity.MyAnsActivity;
import com.solnetec.lm.my.editmydata.confirmans.activity.ConfirmAnsActivity;
import com.solnetec.lm.widget.dialog.UpdateAnswerDialog;

/**
 * Actions on answer number target (0-2): delete it, edit its text, or answer another question in
 * its place.
 */
class AnswerDialogListener implements UpdateAnswerDialog.UpdateAnswerCallback {
    final EditMyDataActivity activity;
    final int target;

    AnswerDialogListener(EditMyDataActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    private UserAnswersBean answer() {
        // The answer is looked up on each call rather than stored, so it reflects the list
        // userDetail holds at tap time. An index past the end of that list throws.
        return activity.userDetail.getUserAnswers().get(target);
    }

    @Override
    public void onDelete() {
        activity.getPresenter().loadAnswer(answer().getId());
    }

    @Override
    public void onUpdate() {
        // The null question and position -1 are harmless here because ConfirmAnsActivity checks
        // isEdit first.
        ConfirmAnsActivity.launch(activity, null, true, answer(), -1);
    }

    @Override
    public void onChange() {
        Intent intent = new Intent(activity, MyAnsActivity.class);
        intent.putExtra("position", answer().getId());
        activity.startActivity(intent);
    }
}
