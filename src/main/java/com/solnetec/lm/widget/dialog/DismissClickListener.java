/*
 * Dismisses the given LikeDialog on any click; LikeDialog attaches it to its close view.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    DismissClickListener(LikeDialog dialog) {

        this.dialog = dialog;
    }

    private final LikeDialog dialog;

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
