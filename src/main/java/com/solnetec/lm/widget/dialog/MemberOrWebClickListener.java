/*
 * Opens the membership level page and dismisses the RegistOrderDialog it belongs to.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class MemberOrWebClickListener implements View.OnClickListener {

    /**
     * Instantiates a new member or web click listener.
     *
     * @param dialog the dialog
     */
    MemberOrWebClickListener(final RegistOrderDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog.
     */
    private final RegistOrderDialog dialog;

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
        // The URL from UrlUtils.buildLevelUrl goes to MemberActivity when UrlUtils.isTrustedHost
        // accepts it and to WebActivity otherwise; the dialog is dismissed after either start.
        if (UrlUtils.isTrustedHost(UrlUtils.buildLevelUrl()))
            MemberActivity.start(v.getContext(), UrlUtils.buildLevelUrl());
        else
            WebActivity.start(UrlUtils.buildLevelUrl(), v.getContext());
        dialog.dismiss();
    }
}
