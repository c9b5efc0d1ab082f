/*
 * Centered, wrap-content popup built from the register-for-order layout. Confirm goes to
 * MemberOrWebClickListener, close only dismisses, and the constructor shows the popup immediately.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnetec.lm.R;

public class RegistOrderDialog extends Dialog {
    public RegistOrderDialog(Activity context) {
        // Uses the shared popup theme; the two-argument constructor lets a caller supply a
        // different one.
        this(context, R.style.AppTheme_PopupDialogTheme);
    }

    public RegistOrderDialog(Activity context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.regist_into_lm_for_order_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView confirm = findViewById(R.id.confirm);
        TextView close = findViewById(R.id.close);
        confirm.setOnClickListener(new MemberOrWebClickListener(this));
        close.setOnClickListener(new DismissOnClickListener(this));
        // show() is called last, after the layout and both listeners are in place.
        show();
    }
}
