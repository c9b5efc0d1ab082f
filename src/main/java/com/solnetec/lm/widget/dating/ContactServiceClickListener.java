/*
 * When the sign-up dialog's confirm button is clicked, it picks a rep id from user preferences. It
 * sends that rep a fixed request message, opens a private chat with the rep and closes the dialog.
 */
package com.solnetec.lm.widget.dating;

import android.text.TextUtils;
import android.view.View;

import app.permission.UserPrefs;

import com.solnetec.lm.util.ChatUtils;

class ContactServiceClickListener implements View.OnClickListener {
    final SignUpDialog dialog;

    ContactServiceClickListener(SignUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String serviceId;
        // Prefer the service rep, fall back to the sales rep
        if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
            serviceId = UserPrefs.getString2("serviceRepLmId", "");
        } else {
            // If both preferences are empty, the empty string is used as the chat id.
            serviceId = UserPrefs.getString2("salesRepLmId", "");
        }
        ChatUtils.sendPrivateText(serviceId, "我要开通高级VIP速配约会");
        ChatUtils.startServiceChatPrivate(dialog.getContext(), serviceId, UserPrefs.getString2("serviceName", ""));
        dialog.dismiss();
    }
}
