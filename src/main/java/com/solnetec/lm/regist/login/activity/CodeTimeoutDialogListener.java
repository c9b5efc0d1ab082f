package com.solnetec.lm.regist.login.activity;

import com.solnetec.lm.util.OnCodeVerifiedListener;

/**
 * After the picture code of the "resend" dialog is typed right, the SMS code is sent again
 * (RESET_CODE) and the countdown starts over.
 */
class CodeTimeoutDialogListener implements OnCodeVerifiedListener {
    final LoginRegistActivity activity;

    CodeTimeoutDialogListener(LoginRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeVerified() {
        activity.smsHandler.sendEmptyMessage(1);
        activity.getSms.setEnabled(false);
        activity.loginPresenter().sendCode(activity, activity.phoneEdit.getText().toString());
    }
}
