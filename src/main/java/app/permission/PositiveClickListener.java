/*
 * Click handler for the positive button. It looks up the positive callback in ConfirmDialog's
 * shared static Params at tap time, runs it if set, then always dismisses the dialog.
 */
package app.permission;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;

    PositiveClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ConfirmDialog.Builder.params.positiveListener != null) {
            ConfirmDialog.Builder.params.positiveListener.onClick(view);
        }

        this.dialog.dismiss();
    }
}
