/*
 * Centered popup for the secret-chat membership prompt. Confirm opens the membership level page,
 * close dismisses, and the constructor shows the popup immediately.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnetec.lm.R;

public class SecretChatDialog extends Dialog {
    public SecretChatDialog(Activity context) {
        this(context, R.style.AppTheme_PopupDialogTheme);
    }

    public SecretChatDialog(Activity context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.regist_into_lm_for_secret_chat_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only gravity is set here. Unlike the sibling dialogs, width and height keep whatever the
        // theme and layout give them.
        lp.gravity = Gravity.CENTER;
        TextView confirm = findViewById(R.id.confirm);
        TextView close = findViewById(R.id.close);
        confirm.setOnClickListener(new SecretChatOpenListener(this));
        close.setOnClickListener(new SecretChatDismissListener(this));
        show();
    }
}
