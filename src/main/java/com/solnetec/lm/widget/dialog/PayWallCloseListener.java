/*
 * Dismisses the given PayWallDialog when its close view is clicked, without calling the dialog's
 * callback.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class PayWallCloseListener implements View.OnClickListener {

    PayWallCloseListener(PayWallDialog dialog) {

        this.dialog = dialog;
    }

    private final PayWallDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
