/*
 * A centred, wrap-sized popup that shows a caller-supplied message with a close button and a
 * confirm button. Confirm contacts a rep through ContactServiceClickListener. The dialog displays
 * itself at the end of construction.
 */
package com.solnetec.lm.widget.dating;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnetec.lm.R;

public class SignUpDialog extends Dialog {
    public SignUpDialog(Activity context, String str) {
        this(context, R.style.AppTheme_PopupDialogTheme, str);
    }

    public SignUpDialog(Activity context, int themeResId, String str) {
        super(context, themeResId);
        setContentView(R.layout.dating_sign_up_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView tv = findViewById(R.id.tv);
        TextView confirm = findViewById(R.id.confirm);
        TextView close = findViewById(R.id.close);

        // The message is set before show, so it is visible from the first frame.
        tv.setText(str);
        close.setOnClickListener(new SignUpCloseListener(this));
        confirm.setOnClickListener(new ContactServiceClickListener(this));

        // Showing from the constructor means creating the dialog is enough to display it; anything
        // set on it afterwards happens while it is already on screen.
        show();
    }
}
