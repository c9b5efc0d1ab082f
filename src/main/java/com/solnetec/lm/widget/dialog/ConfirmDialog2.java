/*
 * Builds a centered confirmation dialog with an optional title, a content text and a negative and
 * a positive button, using a builder whose setters all write into static fields of ConfirmParams.
 * create() reads those fields, inflates dialog_confirm, configures the views and wires
 * NegativeClickListener and PositiveClickListener to the buttons. A dismiss listener attached in
 * create() first runs the caller's dismiss listener and then releases the context and listeners
 * that were current when the dialog was built. The builder constructor must run first, because it
 * stores the context that the resource-based setters and create() use.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solnetec.lm.R;

public class ConfirmDialog2 extends Dialog {


    /**
     * Uses the popup dialog theme; create() always builds its dialog through this constructor.
     */
    public ConfirmDialog2(Context context) {
        this(context, R.style.AppTheme_PopupDialogTheme2);
    }

    public void setWindowAnimation(int window_animation) {
        getWindow().setWindowAnimations(window_animation);
    }

    /**
     * Writes the gravity into the window's attributes object in place; create() centers the dialog
     * through it.
     */
    public void setGravity(int gravity) {
        getWindow().getAttributes().gravity = gravity;
    }

    public ConfirmDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Takes pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants; create() passes
     * WRAP_CONTENT for both.
     */
    public void setSize(int widthPx, int heightPx) {
        getWindow().setLayout(widthPx, heightPx);
    }


    /**
     * Every ConfirmParams field is static, so all builders share one set of values. A value set
     * for an earlier dialog stays in effect for the next one unless it is set again; the context
     * and listeners are released once that dialog is dismissed.
     */
    public static class ConfirmDialogBuilder {

        // Never assigned; the parameter fields are static and are reached through this reference.
        public static ConfirmParams params;

        /**
         * Stores the context in the shared static field; setNegativeButtonRes and
         * setPositiveButtonRes read their text through it, so this constructor has to run before
         * them.
         */
        public ConfirmDialogBuilder(Context context) {
            params.context = context;
        }

        public ConfirmDialogBuilder setContent(String content) {
            params.content = content;
            return this;
        }


        public ConfirmDialogBuilder setTitle(String title) {
            params.title = title;
            return this;
        }

        public ConfirmDialogBuilder setPositiveBackground(int positiveBackground) {
            params.positiveBackground = positiveBackground;
            return this;
        }

        public ConfirmDialogBuilder setPositiveTextColor(int positiveTextColor) {
            params.positiveTextColor = positiveTextColor;
            return this;
        }

        public ConfirmDialogBuilder setNegativeBackground(int negativeBackground) {
            params.negativeBackground = negativeBackground;
            return this;
        }

        public ConfirmDialogBuilder setNegativeTextColor(int textColor) {
            params.negativeTextColor = textColor;
            return this;
        }

        public ConfirmDialogBuilder setNegativeButtonRes(@StringRes int strId,
                                                         View.OnClickListener listener) {
            params.negativeText = params.context.getText(strId);
            params.negativeListener = listener;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param strId the res of the button
         * @return this ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setPositiveButtonRes(@StringRes int strId,
                                                         View.OnClickListener listener) {
            params.positiveText = params.context.getText(strId);
            params.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param name the text of the button
         * @return this ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setNegativeButton(CharSequence name,
                                                      View.OnClickListener listener) {
            params.negativeText = name;
            params.negativeListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param name the text of the button
         * @return this ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setPositiveButton(CharSequence name,
                                                      View.OnClickListener listener) {
            params.positiveText = name;
            params.positiveListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setDismissListener(OnDismissListener dismissListener) {
            params.dismissListener = dismissListener;
            return this;
        }

        /**
         * Builds the dialog with create() and shows it at once; call create() directly when the
         * dialog object itself is needed.
         */
        public void showDialog() {
            ConfirmDialog2 dialog = create();
            dialog.show();
        }

        /**
         * Only true has an effect in create(); false leaves the button row at whatever visibility
         * the layout gives it.
         */
        public ConfirmDialogBuilder setButtonsVisible(boolean visible) {
            params.buttonsVisible = visible;
            return this;
        }

        /**
         * Builds a centered, wrap-content dialog from the current static parameters; the system
         * dialog animation and cancel-on-outside-touch are fixed here and cannot be changed
         * through the builder.
         */
        public ConfirmDialog2 create() {
            ConfirmDialog2 dialog = new ConfirmDialog2(params.context);
            dialog.setWindowAnimation(android.R.style.Animation_Dialog);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setGravity(Gravity.CENTER);
            TextView title = dialog.findViewById(R.id.confirm_title);
            // A null or empty title hides the title view with GONE, so it takes no space.
            if (!TextUtils.isEmpty(params.title)) {
                title.setVisibility(View.VISIBLE);
                title.setText(params.title);
            } else {
                title.setVisibility(View.GONE);
            }
            TextView content = dialog.findViewById(R.id.confirm_content);
            // Content is set every time; a null content leaves the view empty.
            content.setText(params.content);
            LinearLayout buttonLayout = dialog.findViewById(R.id.ll_button);
            ImageView imageView = dialog.findViewById(R.id.iv_button);
            if (params.buttonsVisible) {
                buttonLayout.setVisibility(View.VISIBLE);
                // ButtonToggleListener flips the row's selected state and forwards a click to the
                // image view.
                buttonLayout.setOnClickListener(new ButtonToggleListener(this, buttonLayout, imageView));
            }

            TextView negative = dialog.findViewById(R.id.confirm_negative);
            TextView positive = dialog.findViewById(R.id.confirm_positive);
            negative.setText(params.negativeText);
            // Backgrounds and text colors are applied only when above zero; the -1 default keeps
            // the layout's own look.
            if (params.negativeBackground > 0) {
                negative.setBackgroundResource(params.negativeBackground);
            }

            // 取消按钮的点击事件
            negative.setOnClickListener(new NegativeClickListener(this, dialog));
            // The value is a color resource id passed to Resources.getColor, not an ARGB color;
            // for example 0xFFFF0000 is negative as an int, so it fails this check and is ignored.
            if (params.negativeTextColor > 0) {
                Resources resources = params.context.getResources();
                negative.setTextColor(resources.getColor(params.negativeTextColor));
            }

            positive.setText(params.positiveText);
            if (params.positiveBackground > 0) {
                positive.setBackgroundResource(params.positiveBackground);
            }

            // Both button listeners look up the caller's listener in the static fields when
            // clicked, call it if it is present and then dismiss the dialog.
            positive.setOnClickListener(new PositiveClickListener(this, dialog));
            if (params.positiveTextColor > 0) {
                Resources resources = params.context.getResources();
                positive.setTextColor(resources.getColor(params.positiveTextColor));
            }

            // The current context and listeners are captured here so that dismissing this dialog
            // clears only its own values.
            final Context ownerContext = params.context;
            final View.OnClickListener ownerNegative = params.negativeListener;
            final View.OnClickListener ownerPositive = params.positiveListener;
            final OnDismissListener ownerDismiss = params.dismissListener;
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (ownerDismiss != null) {
                        ownerDismiss.onDismiss(d);
                    }
                    releaseParams(ownerContext, ownerNegative, ownerPositive, ownerDismiss);
                }
            });

            return dialog;
        }

        /**
         * Nulls each shared field only if it still holds the captured object; for example, if
         * dialog A is created with context A and a second builder then stores context B,
         * dismissing A finds params.context equal to B and leaves it.
         */
        private static void releaseParams(Context context, View.OnClickListener negative,
                                          View.OnClickListener positive, OnDismissListener dismiss) {
            if (params.context == context) params.context = null;
            if (params.negativeListener == negative) params.negativeListener = null;
            if (params.positiveListener == positive) params.positiveListener = null;
            if (params.dismissListener == dismiss) params.dismissListener = null;
        }
    }

    /**
     * Holds the builder state in static fields, which outlive any single dialog. The context kept
     * here is the last one passed to a builder, until its dialog is dismissed.
     */
    static class ConfirmParams {
        /**
         * Set by each builder constructor and cleared by releaseParams; every getText and
         * getResources call in the builder goes through it.
         */
        static Context context;
        static String title;
        static String content;

        static CharSequence negativeText;
        static CharSequence positiveText;

        static int negativeBackground = -1;
        static int positiveBackground = -1;
        static int negativeTextColor = -1;
        static int positiveTextColor = -1;

        static View.OnClickListener negativeListener;
        static View.OnClickListener positiveListener;
        static DialogInterface.OnDismissListener dismissListener;

        static boolean buttonsVisible;
    }
}
