/*
 * Closes the no-count sign-up dialog when its close button is clicked, with no other effect.
 */
package com.solnetec.lm.widget.dating;

import android.view.View;

class NoCountCloseListener implements View.OnClickListener {
    final NoCountSignUpDialog dialog;

    NoCountCloseListener(NoCountSignUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
