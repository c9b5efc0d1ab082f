package com.solnetec.lm.widget.dialog.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.complaint.activity.ComplaintActivity;
import com.solnetec.lm.upload.OssUploader;

/**
 * Bottom menu of a feed item's "more" icon. Building one shows it at once. "分享" hands the item's
 * text and the links of its files to the system share sheet; "举报" opens the complaint screen for
 * the item (id, of kind modelType); "取消" only closes.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Activity context, int modelType, String id, FindListChildBean item, DialogInterface.OnDismissListener dismissListener) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.share_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        findViewById(R.id.share).setOnClickListener(v -> {
            dismiss();
            StringBuilder text = new StringBuilder(item.getContent());
            for (FindListChildBean.AttachmentsBean a : item.getAttachments()) {
                text.append('\n').append(OssUploader.getInstance().getPublicUrl(a.getFilePath()));
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString().trim());
            context.startActivity(Intent.createChooser(send, context.getString(R.string.widget_share)));
        });
        findViewById(R.id.report).setOnClickListener(v -> {
            dismiss();
            ComplaintActivity.start(context, id, modelType);
        });
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        setOnDismissListener(dismissListener);
        show();
    }
}
