/*
 * Sets up a centered, wrap-content dialog that cannot be dismissed by touching outside it. Its
 * confirm and close views are wired to listener objects that are each given this dialog. The
 * callback field is package-visible, so classes in the same package can read the listener stored
 * by setOnConfirmListener.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.solnetec.lm.R;

/**
 * Centered notice after a reservation went through. Its confirm button closes it and then calls
 * the OnConfirmListener; the close view only closes it.
 */
public class ActionDialog extends Dialog {

    public interface OnConfirmListener {
        void onBackConfirmed();
    }

    OnConfirmListener callback;

    public ActionDialog(Activity context) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.action_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Touches outside the dialog are ignored; the back key still cancels it, since
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.confirm).setOnClickListener(new DismissAndCallbackListener(this));
        findViewById(R.id.close).setOnClickListener(new DismissOnlyListener(this));
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.callback = listener;
    }
}
