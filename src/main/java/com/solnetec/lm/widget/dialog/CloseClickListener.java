/*
 * Dismisses the given NoRealManAuthDialog when its close view is clicked, through
 * SafeClickListener's onSafeClick hook.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.ui.SafeClickListener;

class CloseClickListener extends SafeClickListener {

    CloseClickListener(NoRealManAuthDialog dialog) {

        this.dialog = dialog;
    }

    private final NoRealManAuthDialog dialog;

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
    }
}
