/*
 * Close-button handler for the registration-order popup. It dismisses the popup and does nothing
 * else.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final RegistOrderDialog dialog;

    DismissOnClickListener(RegistOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
