/*
 * Opens the membership level page for the user, then dismisses the popup.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class SecretChatOpenListener implements View.OnClickListener {
    final SecretChatDialog dialog;

    SecretChatOpenListener(SecretChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A URL whose host passes isTrustedHost goes to MemberActivity; any other URL goes to the
        // generic WebActivity. The URL is rebuilt on each call instead of being stored.
        if (UrlUtils.isTrustedHost(UrlUtils.buildLevelUrl())) {
            MemberActivity.start(view.getContext(), UrlUtils.buildLevelUrl());
        } else {
            WebActivity.start(UrlUtils.buildLevelUrl(), view.getContext());
        }
        dialog.dismiss();
    }
}
