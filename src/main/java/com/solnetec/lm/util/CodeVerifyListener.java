/*
 * Checks the code typed into the captcha dialog against the generator's current code. On a match
 * it reports success and closes the dialog.
 */
package com.solnetec.lm.util;

import com.solnetec.lm.widget.CustomDialog;
import com.solnetec.lm.widget.codelayout.CodeView;

final class CodeVerifyListener implements CodeView.InputCompleteListener {
    final CaptchaGenerator captcha;
    final CodeView codeView;
    final OnCodeVerifiedListener verifiedListener;
    final CustomDialog dialog;

    CodeVerifyListener(CaptchaGenerator captcha, CodeView codeView, OnCodeVerifiedListener verifiedListener, CustomDialog dialog) {
        this.captcha = captcha;
        this.codeView = codeView;
        this.verifiedListener = verifiedListener;
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        // The comparison ignores case. A wrong code does nothing, so the non-cancelable dialog
        // stays open for another try.
        if (captcha.getCode().equalsIgnoreCase(codeView.getEditContent())) {
            // The listener is notified before dismiss, so it runs while the dialog is still
            // showing.
            verifiedListener.onCodeVerified();
            dialog.dismiss();
        }
    }

    @Override
    public void onIncomplete() {

    }
}
