/*
 * Forwards the anonymity dialog's result to the square fragment's presenter: confirming saves the
 * entered name, and cancelling requests the anonymity data again.
 */
package com.solnetec.lm.square.main.fragment;

import com.solnetec.lm.widget.dialog.AnonymityDialog;

class AnonymityDialogCallback implements AnonymityDialog.AnonymityCallback {
    final PublishButtonClickListener listener;

    AnonymityDialogCallback(PublishButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(String name) {
        listener.fragment.getPresenter().updateAnonymityName(name);
    }

    @Override
    public void onCancel() {
        listener.fragment.getPresenter().loadAnonymity();
    }
}
