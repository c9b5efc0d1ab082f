/*
 * Static builders for the app's dialogs: a captcha entry dialog, a blocking loading spinner, a
 * bottom list picker, a titled notice, yes/no and custom two-button confirms, and an anonymity
 * dialog. Each one builds, wires and shows its dialog in one call. The captcha and loading dialogs
 * are returned so callers can dismiss them, since neither can be cancelled by the user. The small
 * listener classes in this package carry the wiring between views and callbacks.
 */
package com.solnetec.lm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.CustomDialog;
import com.solnetec.lm.widget.TitleDialog;
import com.solnetec.lm.widget.codelayout.CodeView;
import com.solnetec.lm.widget.dialog.AnonymityDialog;
import com.solnetec.lm.widget.dialog.BottomSelectDialog;
import com.solnetec.lm.widget.dialog.ConfirmDialog2;

import java.util.List;

public class DialogUtils {
    public interface DialogCloseCallback {
        public void close();
    }

    /**
     * The image and the CodeView share one CaptchaGenerator. Tapping the image regenerates it, and
     * completing input checks against it. The dialog only closes through a correct entry, because
     * back and outside touches are disabled.
     */
    public static Dialog showCodeDialog(Context context, OnCodeVerifiedListener verifiedListener){
        CustomDialog dialog = new CustomDialog(context, R.style.Transparent_Dialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.code_dialog_layout, null);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.code_image);
        CodeView codeView = (CodeView) dialogView.findViewById(R.id.code_view_edit);
        CaptchaGenerator captcha = CaptchaGenerator.create();
        imageView.setImageBitmap(captcha.generate());
        dialog.setGravity(Gravity.CENTER);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        imageView.setOnClickListener(new CodeImageRefreshListener(captcha, imageView));
        codeView.setInputCompleteListener(new CodeVerifyListener(captcha, codeView, verifiedListener, dialog));
        dialog.show();
        return dialog;
    }

    /**
     * Cannot be cancelled by back or an outside touch, so the caller must keep the returned dialog
     * and dismiss it.
     */
    public static Dialog showLoadingDialog(Context context){
        CustomDialog dialog = new CustomDialog(context, R.style.Transparent_Dialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.progress_loading_layout, null);
        dialog.setGravity(Gravity.CENTER);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Picking an item calls the listener and then dismisses. The cancel action calls cl, which may
     * be null.
     */
    public static void showListDialog(Activity activity, @NonNull List<String> strings, final AdapterView.OnItemClickListener listener, DialogCloseCallback cl) {
        final BottomSelectDialog dialog = new BottomSelectDialog(activity, strings);
        dialog.setOnItemClickListener(new ItemClickDismissListener(listener, dialog));
        dialog.setCancelListener(new DialogCloseListener(cl));

        dialog.show();
    }

    public static void showTitleDialog(Activity activity, String title, String content, View.OnClickListener listener) {

        TitleDialog dialog = new TitleDialog(activity, title, content);


        dialog.setListener(listener);

        dialog.show();

    }

    //有取消按钮, 确定按钮的提示框
    public static void showConfirmDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // "否" is the left, negative button and "是" is the right, positive one.
        new ConfirmDialog2.ConfirmDialogBuilder(context)
                .setTitle(title)
                .setContent(content)
                .setNegativeButton("否",leftListener)
                .setPositiveButton("是",rightListener)
                .showDialog();
    }

    //可自定义按钮文字,按钮颜色
    public static void showCustomDialog(Context context, String title, String content, String rightText, String leftText, int negativeTextColor, int positiveTextColor,
                                        View.OnClickListener leftListener, View.OnClickListener rightListener, DialogInterface.OnDismissListener dismissListener) {
        // Note the argument order: rightText comes before leftText. rightText becomes the positive
        // button and leftText the negative one.
        new ConfirmDialog2.ConfirmDialogBuilder(context)
                .setTitle(title)
                .setContent(content)
                .setNegativeTextColor(negativeTextColor)
                .setPositiveTextColor(positiveTextColor)
                .setNegativeButton(leftText, leftListener)
                .setPositiveButton(rightText, rightListener)
                .setDismissListener(dismissListener)
                .showDialog();
    }

    /**
     * The dialog is already showing when it is returned.
     */
    public static AnonymityDialog createActionDialog(Context context){
        AnonymityDialog dialog = new AnonymityDialog(context);

        dialog.showAnonymity(context);

        return dialog;
    }
}
