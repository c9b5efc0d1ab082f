/*
 * Shows a centered pay-wall card with a go image and a close view, and displays itself from the
 * themed constructor. The go view's PayWallGoListener dismisses the dialog and then calls
 * callback.onConfirm if a callback is set, while PayWallCloseListener only dismisses it.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnetec.lm.R;

public class PayWallDialog extends Dialog {

    private TextView closeView;
    private ImageView goView;
    PayWallCallback callback;

    /**
     * The callback is assigned after the delegated constructor has shown the dialog;
     * PayWallGoListener reads it at click time, so the later assignment still takes effect.
     */
    public PayWallDialog(@NonNull Context context, PayWallCallback payWallCallback) {
        this(context, R.style.AppTheme_PopupDialogTheme2);
        callback = payWallCallback;
    }

    public PayWallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.pay_wall_user_card_layout);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        this.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        layoutParams.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        goView = findViewById(R.id.go);
        closeView = findViewById(R.id.close);
        closeView.setOnClickListener(new PayWallCloseListener(this));
        goView.setOnClickListener(new PayWallGoListener(this));
        show();
    }

    public interface PayWallCallback {
        void onConfirm();
    }
}
