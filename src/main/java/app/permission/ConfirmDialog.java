/*
 * Builds and shows a centred, wrap-content confirmation dialog with a title, a content text and up
 * to two buttons. Builder setters write into static Params fields. create() inflates the
 * dialog_confirm layout and applies those values, and the click listeners it installs read the
 * user callbacks back from Params when a button is tapped. Because the settings are class-wide, a
 * value left by an earlier builder stays in effect until another builder overwrites it.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.core.R2;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context) {
        // Uses the popup dialog theme from R2 when no theme is given.
        this(context, R2.style.AppTheme_PopupDialogTheme2);
    }

    public void setAnimations(int resId) {
        this.getWindow().setWindowAnimations(resId);
    }

    public void setGravity(int gravity) {
        // Writes the gravity straight into the window's layout attributes; create() passes 17,
        // which is Gravity.CENTER.
        this.getWindow().getAttributes().gravity = gravity;
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSize(int width, int height) {
        // create() passes -2 for both sides, the value of WRAP_CONTENT, so the window sizes itself
        // to the layout.
        this.getWindow().setLayout(width, height);
    }

    public static class Builder {
        // all settings live in static fields of Params and are shared between builders
        public static Params params;

        /**
         * Accesses through params resolve to the static fields of Params, so this works while
         * params itself is null. The stored context is later used to resolve string ids and
         * colours and to construct the dialog.
         */
        public Builder(Context context) {
            params.context = context;
        }

        public Builder setContent(String content) {
            params.content = content;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            params.negativeText = negativeText;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            params.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeBackground(int resId) {
            params.negativeBackground = resId;
            return this;
        }

        public Builder setNegativeTextColor(int colorResId) {
            params.negativeTextColor = colorResId;
            return this;
        }

        public Builder setPositiveBackground(int resId) {
            params.positiveBackground = resId;
            return this;
        }

        public Builder setPositiveTextColor(int colorResId) {
            params.positiveTextColor = colorResId;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, View.OnClickListener listener) {
            // The string resource is resolved at once with the context stored by the constructor,
            // so the text is fixed at this call.
            params.negativeButtonText = params.context.getText(textId);
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, View.OnClickListener listener) {
            params.positiveButtonText = params.context.getText(textId);
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            params.negativeButtonText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public Dialog show() {
            Dialog dialog = this.create();
            dialog.show();
            return dialog;
        }

        public Builder setShowIcon(boolean showIcon) {
            params.showIcon = showIcon;
            return this;
        }

        public ConfirmDialog create() {
            final ConfirmDialog dialog = new ConfirmDialog(params.context);
            dialog.setAnimations(android.R.style.Animation_Dialog);
            // The dialog stays open when the user taps outside it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R2.layout.dialog_confirm);
            dialog.setSize(-2, -2);
            dialog.setGravity(17);
            TextView titleView = (TextView) dialog.findViewById(R2.id.confirm_title);
            TextView negativeView = (TextView) dialog.findViewById(R2.id.confirm_negative);
            TextView positiveView = (TextView) dialog.findViewById(R2.id.confirm_positive);
            View bottomView = dialog.findViewById(R2.id.confirm_bottom_view);
            if (!TextUtils.isEmpty(params.title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(params.title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // With both labels set, the positive button gets the right-hand selector and the
            // negative button the left-hand one. With only positiveText set, the right-hand
            // selector set here is replaced below by the full-width one, because negativeText is
            // empty.
            if (!TextUtils.isEmpty(params.positiveText)) {

                positiveView.setBackgroundResource(R2.drawable.dialog_button_right_selector);
                positiveView.setVisibility(View.VISIBLE);
                positiveView.setText(params.positiveText);
            } else {
                // With no positive label, the negative button takes the full-width selector and
                // the positive button is hidden.
                negativeView.setBackgroundResource(R2.drawable.dialog_button_selector);
                positiveView.setVisibility(View.GONE);
            }

            TextView contentView;
            // The negative label alone decides whether the negative button and the bottom view are
            // visible.
            if (!TextUtils.isEmpty(params.negativeText)) {
                negativeView.setBackgroundResource(R2.drawable.dialog_button_left_selector);
                negativeView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                negativeView.setText(params.negativeText);
            } else {
                positiveView.setBackgroundResource(R2.drawable.dialog_button_selector);
                negativeView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            }

            contentView = (TextView) dialog.findViewById(R2.id.confirm_content);
            contentView.setText(params.content);
            final LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R2.id.ll_button);
            final ImageView iconView = (ImageView) dialog.findViewById(R2.id.iv_button);
            // When showIcon is false, the row keeps the visibility the layout gives it and gets no
            // toggle listener.
            if (params.showIcon) {
                buttonLayout.setVisibility(View.VISIBLE);
                buttonLayout.setOnClickListener(new ButtonToggleListener(this, buttonLayout, iconView));
            }

            TextView negativeButton = (TextView) dialog.findViewById(R2.id.confirm_negative);
            TextView positiveButton = (TextView) dialog.findViewById(R2.id.confirm_positive);
            // The text from setNegativeButton replaces the label written above. Visibility still
            // follows negativeText, so setting only the button text leaves the button hidden when
            // negativeText is empty.
            negativeButton.setText(params.negativeButtonText);
            // Resource ids are positive, and the default -1 means no override, which keeps the
            // selector chosen above.
            if (params.negativeBackground > 0) {
                negativeButton.setBackgroundResource(params.negativeBackground);
            }

            // The listener looks up Params.negativeListener when tapped, then dismisses the
            // dialog.
            negativeButton.setOnClickListener(new NegativeClickListener(this, dialog));
            if (params.negativeTextColor > 0) {
                negativeButton.setTextColor(params.context.getResources().getColor(params.negativeTextColor));
            }

            positiveButton.setText(params.positiveButtonText);
            if (params.positiveBackground > 0) {
                positiveButton.setBackgroundResource(params.positiveBackground);
            }

            // As on the negative side, the user callback from Params runs first and then the
            // dialog is dismissed.
            positiveButton.setOnClickListener(new PositiveClickListener(this, dialog));
            if (params.positiveTextColor > 0) {
                positiveButton.setTextColor(params.context.getResources().getColor(params.positiveTextColor));
            }

            // A listener stored by an earlier builder is still applied here.
            if (params.dismissListener != null) {
                dialog.setOnDismissListener(params.dismissListener);
            }

            return dialog;
        }
    }

    /**
     * Every field is static, so all Builder instances and both click listeners share one set of
     * settings. The int fields default to -1, meaning unset, and showIcon defaults to false.
     */
    static class Params {
        static String title;
        static CharSequence negativeButtonText;
        static CharSequence positiveButtonText;
        static int negativeBackground = -1;
        static int positiveBackground = -1;
        static int negativeTextColor = -1;
        static int positiveTextColor = -1;
        static Context context;
        static View.OnClickListener negativeListener;
        static View.OnClickListener positiveListener;
        static DialogInterface.OnDismissListener dismissListener;
        static boolean showIcon;
        static String content;
        static String negativeText;
        static String positiveText;

        Params() {
        }
    }
}
