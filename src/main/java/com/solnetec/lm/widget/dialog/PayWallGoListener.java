/*
 * Handles the go view of PayWallDialog: it dismisses the dialog first, then calls
 * callback.onConfirm when a callback is set.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class PayWallGoListener implements View.OnClickListener {

    PayWallGoListener(PayWallDialog dialog) {

        this.dialog = dialog;
    }

    private final PayWallDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
    }
}
