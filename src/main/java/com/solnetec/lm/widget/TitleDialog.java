package com.solnetec.lm.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnetec.lm.R;

/**
 * Bottom menu with a title and one action row (the "content" text, view id R.id.item). A tap on
 * the row runs the listener with that view, then closes the menu; cancel only closes it.
 */
public class TitleDialog extends Dialog {

    private View.OnClickListener listener;

    public TitleDialog(Activity context, String title, String content) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.title_dialog_layout);
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) findViewById(R.id.title)).setText(title);
        TextView item = findViewById(R.id.item);
        item.setText(content);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
