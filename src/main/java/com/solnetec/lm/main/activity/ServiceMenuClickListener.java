/*
 * Handles the confirm action of a WelcomeJoinDialog by opening the member level page that
 * UrlUtils.buildLevelUrl builds. The page opens in MemberActivity when UrlUtils.isTrustedHost
 * accepts that URL, and in the generic WebActivity otherwise.
 */
package com.solnetec.lm.main.activity;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.dialog.WelcomeJoinDialog;
import com.solnetec.lm.widget.web.WebActivity;

class ServiceMenuClickListener implements WelcomeJoinDialog.WelcomeCallback {
    final MainActivity activity;

    ServiceMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // ClickFilter.isFastClick gates the whole action, so a confirm that it reports as too fast
        // opens nothing.
        if (!ClickFilter.isFastClick()) {
            if (UrlUtils.isTrustedHost(UrlUtils.buildLevelUrl())) {
                MemberActivity.start(activity, UrlUtils.buildLevelUrl());
            } else {
                WebActivity.start(UrlUtils.buildLevelUrl(), activity);
            }
        }
    }
}
