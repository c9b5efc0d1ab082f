/*
 * Shows a list of strings in a full-width dialog anchored to the bottom of the window and reports
 * a tapped row to a caller-supplied item listener. The constructor inflates the layout, adjusts
 * the window attributes and stores the list, then initViews binds the list view and the cancel
 * view. setOnItemClickListener hands its listener straight to the list view, while
 * setCancelListener only stores its listener in the package-visible cancelListener field.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solnetec.lm.R;

import java.util.List;

public class BottomSelectDialog extends Dialog {

    private TextView cancelView;
    private List<String> items;
    private ListView listView;
    View.OnClickListener cancelListener;

    public BottomSelectDialog(Context context, List<String> items) {
        super(context, R.style.AppTheme_PopupDialogTheme2);
        setContentView(R.layout.dialog_bottom_select);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.items = items;
        initViews();
    }

    private void initViews() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        listView = findViewById(R.id.dialog_select_list);
        cancelView = findViewById(R.id.dialog_select_cancel);
        // A null list leaves the list view without an adapter, so it shows no rows.
        if (items != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dialog_select
                    , R.id.item_select_tv, items);
            listView.setAdapter(adapter);
        }

        cancelView.setOnClickListener(new ForwardClickListener(this));
    }


    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        if (listView != null)
            listView.setOnItemClickListener(onItemClickListener);
    }
}
