/*
 * Dismisses the sign-up dialog when its close button is clicked, and does nothing else.
 */
package com.solnetec.lm.widget.dating;

import android.view.View;

class SignUpCloseListener implements View.OnClickListener {
    final SignUpDialog dialog;

    SignUpCloseListener(SignUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
