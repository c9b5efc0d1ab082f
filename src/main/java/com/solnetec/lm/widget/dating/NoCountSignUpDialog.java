/*
 * A centred, wrap-sized popup that displays itself as soon as it is constructed. It offers a close
 * button and a confirm button that leads to the member level page. Each button's listener also
 * dismisses the dialog.
 */
package com.solnetec.lm.widget.dating;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnetec.lm.R;

public class NoCountSignUpDialog extends Dialog {

    public NoCountSignUpDialog(Activity context) {
        // Defaults to the popup dialog theme.
        this(context, R.style.AppTheme_PopupDialogTheme);
    }

    public NoCountSignUpDialog(Activity context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dating_sign_up_no_count_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView confirm = findViewById(R.id.confirm);
        TextView close = findViewById(R.id.close);
        close.setOnClickListener(new NoCountCloseListener(this));
        confirm.setOnClickListener(new MemberUpgradeClickListener(this));

        // Construction itself displays the dialog, so callers only need to create it and must not
        // expect to configure it before it appears.
        show();
    }
}
