/*
 * Builds and shows a ConfirmDialog in one call.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogHelper {
    public static Dialog showConfirm(Context context, String title, String content, String positiveText, String negativeText, int negativeTextColor, int positiveTextColor, View.OnClickListener negativeListener, View.OnClickListener positiveListener, DialogInterface.OnDismissListener dismissListener) {
        // Each label is passed twice: once as the text that decides visibility and once as the
        // button text. The colour arguments are resource ids, and zero or a negative value keeps
        // the layout's colour.
        return (new ConfirmDialog.Builder(context)).setTitle(title).setContent(content).setNegativeTextColor(negativeTextColor).setPositiveTextColor(positiveTextColor).setNegativeText(negativeText).setPositiveText(positiveText).setNegativeButton(negativeText, negativeListener).setPositiveButton(positiveText, positiveListener).setOnDismissListener(dismissListener).show();
    }
}
