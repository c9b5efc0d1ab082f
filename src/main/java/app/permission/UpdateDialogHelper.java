/*
 * Shows an update prompt built from the bean and keeps it in a static field, which
 * DialogDismissListener clears on dismiss.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;

import com.belrovio.net.bean.OnFailerUpdateBean;

@SuppressWarnings("WeakerAccess")
public class UpdateDialogHelper {
    public static Dialog dialog;

    public static void showUpdateDialog(final Context context, OnFailerUpdateBean onFailerUpdateBean) {
        // When isRenew is 1, the first label reads force update and the second is null. Otherwise
        // the first is empty and the second reads no.
        dialog = DialogHelper.showConfirm(context, onFailerUpdateBean.getTitle(), onFailerUpdateBean.getContext(), onFailerUpdateBean.getIsRenew() == 1 ? "强制更新" : "", onFailerUpdateBean.getIsRenew() == 1 ? null : "否", 0, 0, new ExitOnClickListener(),
                new UpdateOnClickListener(onFailerUpdateBean, context)
                ,new DialogDismissListener());
    }
}
