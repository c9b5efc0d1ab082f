/*
 * Centered popup that shows the user's ticket code, taken from the stored memberId, and lets the
 * user save the ticket area as an image. The two-argument constructor builds and shows it. The
 * callback constructor then registers the dialog on the event bus, so that a SaveTicketEvent
 * delivered on the main thread calls onClose and dismisses the dialog. The dismiss override
 * unregisters from the bus before closing.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.SaveTicketEvent;
import com.solnetec.lm.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveTicketDialog extends Dialog {
    private CloseCallback callback;

    public interface CloseCallback {
        void onClose();
    }

    public SaveTicketDialog(Activity context, CloseCallback callback) {
        this(context, R.style.AppTheme_PopupDialogTheme);
        // Registration comes after show() in the delegated constructor, so the dialog is already
        // visible when it starts listening.
        EventBusUtil.registerSafely(this);
        this.callback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveTicket(SaveTicketEvent event) {
        // If a null callback was passed in, an incoming event leaves the dialog open and still
        // registered.
        if (callback != null) {
            callback.onClose();
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // This covers every close path that goes through dismiss(), including taps outside and
        // event-driven closes.
        EventBusUtil.unregisterSafely(this);
        super.dismiss();
    }

    public SaveTicketDialog(Activity context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.save_ticket_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView tv = findViewById(R.id.tv);
        setCanceledOnTouchOutside(true);
        RelativeLayout save = findViewById(R.id.save_view);
        tv.setText("券码：" + UserPrefs.getString2("memberId", ""));
        TextView confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new SaveTicketClickListener(this, save));
        show();
    }
}
