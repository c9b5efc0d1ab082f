/*
 * Centered popup telling the user that a feature is locked, with one action to unlock it. Type 1
 * shows a VIP membership prompt; any other type shows a WeChat verification prompt. Confirm hands
 * type and key to PublishClickListener, which messages the service rep, and close just dismisses.
 * The constructor shows the dialog itself, so callers only need to construct it.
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

public class PublishEngagementDialog extends Dialog {
    public PublishEngagementDialog(Activity context, int type, String key) {
        this(context, R.style.AppTheme_PopupDialogTheme, type, key);
    }

    int type;

    public PublishEngagementDialog(Activity context, int themeResId, int type, String key) {
        super(context, themeResId);
        setContentView(R.layout.publish_engagement_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView confirm = findViewById(R.id.confirm);
        TextView close = findViewById(R.id.close);
        TextView title = findViewById(R.id.title);
        // This branch only sets the two labels. The difference in what happens lies in the click
        // listener, which branches on the same type value.
        if (type == 1) {
            confirm.setText("开通会员");
            title.setText("VIP会员可使用此功能");
        } else {
            confirm.setText("前去认证");
            title.setText("完成微信认证可使用此功能");
        }
        confirm.setOnClickListener(new PublishClickListener(this, type, key));
        close.setOnClickListener(new PublishCloseListener(this));
        show();
    }
}
