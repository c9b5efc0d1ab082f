/*
 * Cancel handler for the greeting popup. It closes the popup without sending anything.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class HelloCancelListener implements View.OnClickListener {
    final UserHelloDialog dialog;

    HelloCancelListener(UserHelloDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
