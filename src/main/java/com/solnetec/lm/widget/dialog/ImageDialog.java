/*
 * Shows one image resource in a centered, wrap-content dialog that is displayed as soon as it is
 * constructed. Tapping the image runs ImageDialogClickListener, which calls the callback's
 * onImageClick and then dismisses the dialog; tapping outside also closes it.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solnetec.lm.R;

public class ImageDialog extends Dialog {

    public ImageDialog(Activity context, int imgRes, ImageDialogCallback callback) {
        this(context, R.style.AppTheme_PopupDialogTheme, imgRes, callback);
    }

    public ImageDialog(Activity context, int theme, int imgRes, ImageDialogCallback callback) {
        super(context, theme);
        setContentView(R.layout.img_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ImageView content = findViewById(R.id.img);
        setCanceledOnTouchOutside(true);
        content.setImageResource(imgRes);
        show();
        content.setOnClickListener(new ImageDialogClickListener(this, callback));
    }


    /**
     * Receives the image tap; the callback may be null, in which case the tap only dismisses the
     * dialog.
     */
    public interface ImageDialogCallback {

        void onImageClick();
    }
}
