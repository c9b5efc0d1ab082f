/*
 * Centered, wrap-content welcome popup. Its click text runs the optional WelcomeCallback and then
 * closes, while the close view and taps outside only dismiss it. The constructor shows the popup
 * itself.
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

public class WelcomeJoinDialog extends Dialog {
    public interface WelcomeCallback {
        void onConfirm();
    }

    public WelcomeJoinDialog(Activity context, WelcomeCallback callback) {
        this(context, R.style.AppTheme_PopupDialogTheme, callback);
    }

    public WelcomeJoinDialog(Activity context, int themeResId, WelcomeCallback callback) {
        super(context, themeResId);
        setContentView(R.layout.welcome_join_lm_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView click = findViewById(R.id.click_tv);
        setCanceledOnTouchOutside(true);
        // show() runs before the listeners are attached, the reverse of the sibling dialogs. Both
        // steps finish within this constructor on the main thread, before any tap can be
        // dispatched.
        show();
        click.setOnClickListener(new WelcomeConfirmListener(this, callback));
        findViewById(R.id.close).setOnClickListener(new WelcomeCloseListener(this));
    }
}
