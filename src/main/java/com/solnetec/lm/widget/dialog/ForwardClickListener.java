/*
 * Passes the tap to the bottom-select dialog's optional cancel listener, if one is set, and then
 * dismisses the dialog either way.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final BottomSelectDialog owner;

    ForwardClickListener(BottomSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.cancelListener != null) {
            owner.cancelListener.onClick(v);
        }
        owner.dismiss();
    }
}
