/*
 * Item-click wrapper that runs the caller's listener and then dismisses the bottom select dialog.
 * The delegate must be non-null.
 */
package com.solnetec.lm.util;

import android.view.View;
import android.widget.AdapterView;

import com.solnetec.lm.widget.dialog.BottomSelectDialog;

final class ItemClickDismissListener implements AdapterView.OnItemClickListener{
    final AdapterView.OnItemClickListener delegate;
    final BottomSelectDialog dialog;

    ItemClickDismissListener(AdapterView.OnItemClickListener delegate, BottomSelectDialog dialog){
        this.delegate = delegate;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The delegate runs first, so it still sees the dialog open.
        delegate.onItemClick(parent, view, position, id);
        dialog.dismiss();
    }
}
