/*
 * Shows a centered prompt with a go-auth view and a close view, and displays itself at the end of
 * construction. The go-auth view's GoAuthClickListener dismisses the dialog and opens face
 * authentication, while CloseClickListener only dismisses it.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnetec.lm.R;

public class NoRealManAuthDialog extends Dialog {

    private TextView closeView;
    private TextView goAuthView;

    public NoRealManAuthDialog(@NonNull Context context) {
        this(context, R.style.AppTheme_PopupDialogTheme2);
    }

    public NoRealManAuthDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.no_real_man_auth_dialog_layout);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        this.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        layoutParams.gravity = Gravity.CENTER;
        // Outside touches are ignored, so the dialog closes through its two views or the back key.
        setCanceledOnTouchOutside(false);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        goAuthView = findViewById(R.id.go_auth);
        closeView = findViewById(R.id.close);
        goAuthView.setOnClickListener(new GoAuthClickListener(this));
        closeView.setOnClickListener(new CloseClickListener(this));
        show();
    }

}
