/*
 * Close handler for the secret-chat popup. It dismisses the popup and does nothing else.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class SecretChatDismissListener implements View.OnClickListener {
    final SecretChatDialog dialog;

    SecretChatDismissListener(SecretChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
