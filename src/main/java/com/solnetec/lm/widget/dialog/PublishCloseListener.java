package com.solnetec.lm.widget.dialog;

import android.view.View;

/**
 * Close button for PublishEngagementDialog. It dismisses without sending a message.
 */
class PublishCloseListener implements View.OnClickListener {
    final PublishEngagementDialog dialog;

    PublishCloseListener(PublishEngagementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
