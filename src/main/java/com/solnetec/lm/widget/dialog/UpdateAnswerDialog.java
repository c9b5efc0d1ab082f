/*
 * Bottom sheet with delete, update and change actions for an answer; each tap calls the matching
 * UpdateAnswerCallback method and then dismisses. Neither constructor calls show(), so the caller
 * must show it. The callback constructor sets callback only after the layout and listeners are
 * wired, and the two-argument constructor leaves it null.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solnetec.lm.R;

import java.lang.ref.WeakReference;

public class UpdateAnswerDialog extends Dialog implements View.OnClickListener {
    private UpdateAnswerCallback callback;
    private WeakReference<Activity> activityRef;

    public interface UpdateAnswerCallback {
        void onDelete();

        void onUpdate();

        void onChange();
    }

    public UpdateAnswerDialog(Activity context, UpdateAnswerCallback callback) {
        this(context, R.style.AppTheme_PopupDialogTheme);
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // IDs are checked one at a time, and a tap on any other view does nothing. Each callback
        // runs before dismiss(), while the sheet is still showing.
        if (v.getId() == R.id.delete) {
            // Requires a non-null callback, and only the constructor that takes a callback sets
            // one.
            callback.onDelete();
            dismiss();
        } else if (v.getId() == R.id.update) {
            callback.onUpdate();
            dismiss();
        } else if (v.getId() == R.id.change) {
            callback.onChange();
            dismiss();
        }
    }

    public UpdateAnswerDialog(Activity context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.update_ans_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Held as a WeakReference, so this field alone does not keep the activity from being
        // garbage-collected.
        activityRef = new WeakReference<>(context);
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.update).setOnClickListener(this);
        findViewById(R.id.change).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }
}
