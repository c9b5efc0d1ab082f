/*
 * Click listener that PerViewActivity attaches to its send-gift row, holding the activity it was
 * created for.
 */
package com.solnetec.lm.square.dynamic.perview.activity;

import android.view.View;

class SendGiftClickListener implements View.OnClickListener {
    final PerViewActivity activity;

    SendGiftClickListener(PerViewActivity perViewActivity) {
        this.activity = perViewActivity;
    }

    @Override
    public void onClick(View v) {
    }
}
