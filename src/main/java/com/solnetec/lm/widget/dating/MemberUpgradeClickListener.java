/*
 * Handles the no-count dialog's confirm button by opening the member level page and then closing
 * the dialog.
 */
package com.solnetec.lm.widget.dating;

import android.view.View;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class MemberUpgradeClickListener implements View.OnClickListener {
    final NoCountSignUpDialog dialog;

    MemberUpgradeClickListener(NoCountSignUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A click that ClickFilter reports as fast opens nothing, yet the dialog is still
        // dismissed below.
        if (!ClickFilter.isFastClick()) {
            // URLs accepted by isTrustedHost open in MemberActivity, any others in the generic
            // WebActivity.
            if (UrlUtils.isTrustedHost(UrlUtils.buildLevelUrl())) {
                MemberActivity.start(view.getContext(), UrlUtils.buildLevelUrl());
            } else {
                WebActivity.start(UrlUtils.buildLevelUrl(), view.getContext());
            }
        }
        dialog.dismiss();
    }
}
