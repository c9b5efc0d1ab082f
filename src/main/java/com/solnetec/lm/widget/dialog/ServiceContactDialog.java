package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.solnetec.lm.R;

/**
 * Centered prompt for a member whose record is hidden: its contact button closes it and calls the
 * ContactListener (which opens the service chat); the close view only closes it.
 */
public class ServiceContactDialog extends Dialog {

    public interface ContactListener {
        void onContactClick();
    }

    private ContactListener contactListener;

    public ServiceContactDialog(Context context) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.service_contact_dialog_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (contactListener != null) {
                contactListener.onContactClick();
            }
        });
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    public void setContactListener(ContactListener listener) {
        this.contactListener = listener;
    }
}
