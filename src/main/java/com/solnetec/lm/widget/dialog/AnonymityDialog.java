/*
 * Builds a centered popup from the dialog_anonymity layout and reports choices through
 * AnonymityCallback. showAnonymity creates and shows a second dialog instance, stores that
 * instance's name view on this object, and wires three listeners: cancel dismisses, confirm
 * dismisses and passes the name text to onConfirm, and the inA view calls onCancel. The callback
 * and name view live on this object while the visible window is the new instance. So setCallback
 * must come before any tap, and setName works only after showAnonymity has run.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnetec.lm.R;

public class AnonymityDialog extends Dialog {
    AnonymityCallback callback;
    TextView nameView;

    public AnonymityDialog(Context context) {
        this(context, R.style.AppTheme_PopupDialogTheme2);
    }

    public AnonymityDialog(Context context, int style) {
        super(context, style);
    }

    public void setCallback(AnonymityCallback callback) {
        this.callback = callback;
    }

    /**
     * Writes straight into the window's attribute object, so it affects only the instance it is
     * called on, not the one showAnonymity creates.
     */
    public void setGravity(int gravity) {
        getWindow().getAttributes().gravity = gravity;
    }
    public void setName(String name) {
        nameView.setText(name);
    }

    public void setAnimation(int theme) {
        getWindow().setWindowAnimations(theme);
    }

    public void setSize(int w, int h) {
        getWindow().setLayout(w, h);
    }

    public AnonymityDialog showAnonymity(Context context) {
        AnonymityDialog dialog = new AnonymityDialog(context);
        dialog.setAnimation(android.R.style.Animation_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_anonymity);
        dialog.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.CENTER);
        dialog.show();
        // The lookups come after show() and read from the layout already set by setContentView
        // above. The name view is kept on this object, not on the new dialog.
        nameView = dialog.findViewById(R.id.dialog_anonymity_name);
        TextView inA = dialog.findViewById(R.id.dialog_anonymity_in_a);
        TextView cancel = dialog.findViewById(R.id.dialog_anonymity_cancle);
        TextView confirm = dialog.findViewById(R.id.dialog_anonymity_yes);
        cancel.setOnClickListener(new AnonymityCancelListener(this, dialog));
        confirm.setOnClickListener(new AnonymityConfirmListener(this, dialog));
        inA.setOnClickListener(new AnonymityCallbackListener(this));
        return dialog;
    }

    public interface AnonymityCallback {
        void onCancel();

        void onConfirm(String str);
    }
}
