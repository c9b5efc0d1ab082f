/*
 * Shows a text message in a centered, wrap-content dialog with a close view. The constructor
 * inflates the layout, sets the text, wires DismissClickListener to the close view and calls
 * show() itself, so creating the dialog is enough to display it.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnetec.lm.R;

public class LikeDialog extends Dialog {

    public LikeDialog(Activity context, String msg) {
        this(context, R.style.AppTheme_PopupDialogTheme, msg);
    }

    /**
     * This overload lets a caller replace the default popup theme.
     */
    public LikeDialog(Activity context, int theme, String msg) {
        super(context, theme);
        setContentView(R.layout.like_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView tvView = findViewById(R.id.tv);
        tvView.setText(msg);
        TextView closeView = findViewById(R.id.close);
        closeView.setOnClickListener(new DismissClickListener(this));
        show();
    }
}
