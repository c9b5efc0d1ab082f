/*
 * Click handler for the negative button. It looks up the negative callback in ConfirmDialog's
 * shared static Params at tap time, runs it if set, then always dismisses the dialog.
 */
package app.permission;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;

    NegativeClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ConfirmDialog.Builder.params.negativeListener != null) {
            ConfirmDialog.Builder.params.negativeListener.onClick(view);
        }

        this.dialog.dismiss();
    }
}
