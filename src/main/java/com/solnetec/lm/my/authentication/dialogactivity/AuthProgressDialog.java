/*
 * Bottom-anchored, full-width dialog that summarizes two steps from saved user prefs: profile
 * completeness and real-person verification. Each row shows either a done label or a prompt, and
 * its click listener opens the matching screen only while that step is unfinished. Constructing
 * the dialog is enough to display it.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.permission.UserPrefs;

import com.solnetec.lm.R;

public class AuthProgressDialog extends Dialog {

    private View.OnClickListener listener;

    public AuthProgressDialog(Context context) {
        super(context, R.style.AppTheme_PopupDialogTheme2);
        setContentView(R.layout.bottom_vip_activity_dialog_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView cTv = findViewById(R.id.complaint_num_tv);
        TextView sTv = findViewById(R.id.status_tv);
        // The profile counts as complete only at exactly 100; any other value, such as 80, shows
        // the unfinished label.
        if (UserPrefs.getComplete() == 100) {
            cTv.setText("已完成 100%");
        } else {
            cTv.setText("未完成");
        }

        // A missing key reads as -1, so the verification row shows done only when the stored flag
        // is exactly 1.
        if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 1) {
            sTv.setText("已完成");
        } else {
            sTv.setText("去完成");
        }

        findViewById(R.id.complaint_ly).setOnClickListener(new EditDataClickListener(this));
        findViewById(R.id.real_man_ly).setOnClickListener(new FaceAuthClickListener(this));

        show();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
