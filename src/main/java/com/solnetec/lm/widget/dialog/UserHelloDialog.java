/*
 * Centered greeting popup. The user types a first message to the person given by name, or leaves
 * the box blank to send the default greeting shown as the hint. Confirm calls sendHello, which
 * posts to the RY_USER_FRIEND path. HelloSendCallback sends the greeting as a private text and
 * opens the chat only after the server accepts. The constructor shows the dialog.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.net.ApiPaths;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.solnetec.lm.R;

import java.util.HashMap;

public class UserHelloDialog extends Dialog {
    public UserHelloDialog(Activity context, String name, String extra) {
        this(context, R.style.AppTheme_PopupDialogTheme, name, extra);
    }

    /**
     * Package-visible so that HelloConfirmListener can read the typed text.
     */
    EditText nameInput;

    public UserHelloDialog(Activity context, int themeResId, String name, String extra) {
        super(context, themeResId);
        setContentView(R.layout.user_hello_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        findViewById(R.id.cancle).setOnClickListener(new HelloCancelListener(this));
        nameInput = findViewById(R.id.edit);
        nameInput.setHint("你好，" + UserPrefs.getString2("serviceName", "") +
                "推荐，很高兴认识你！");
        findViewById(R.id.confirm).setOnClickListener(new HelloConfirmListener(this, context, name, extra));
        show();
    }

    public void sendHello(Activity context, String name, String desc, String extra) {
        ApiRequests request = new ApiRequests();
        HashMap map = new HashMap<>();

        // The target goes only in the path, for example RY_USER_FRIEND + "/1/u42" for name u42,
        // and the body map is empty. desc and extra reach only the callback, which sends the text
        // to the chat after success.
        request.postTyped(context, ApiPaths.RY_USER_FRIEND + "/1/" + name, map, new HelloSendCallback(this, name, desc, extra), Object.class);
    }
}
