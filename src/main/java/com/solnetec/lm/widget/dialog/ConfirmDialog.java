package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.solnetec.lm.R;

/**
 * Centered "are you sure" prompt with cancel and confirm. Confirm runs the OnConfirmListener,
 * which must be set, then closes; cancel only closes.
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    OnConfirmListener callback;

    public ConfirmDialog(Context context) {
        super(context, R.style.AppTheme_PopupDialogTheme2);
        setContentView(R.layout.confirm_dialog_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.callback = listener;
    }
}
