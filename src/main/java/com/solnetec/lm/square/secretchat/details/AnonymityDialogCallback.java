/*
 * Relays the anonymity dialog's result to the details activity. Confirming saves the entered name
 * through createAnonymity, and cancelling requests a suggested name again through fetchAnonymity.
 */
package com.solnetec.lm.square.secretchat.details;

import com.solnetec.lm.widget.dialog.AnonymityDialog;

class AnonymityDialogCallback implements AnonymityDialog.AnonymityCallback {

    final SecretChatDetailsActivity activity;

    AnonymityDialogCallback(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String name) {
        activity.createAnonymity(name);
    }

    @Override
    public void onCancel() {
        activity.fetchAnonymity();
    }
}
