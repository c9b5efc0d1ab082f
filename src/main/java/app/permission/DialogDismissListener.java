/*
 * Clears UpdateDialogHelper's static dialog reference once the update dialog is dismissed.
 */
package app.permission;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        UpdateDialogHelper.dialog = null;
    }
}
