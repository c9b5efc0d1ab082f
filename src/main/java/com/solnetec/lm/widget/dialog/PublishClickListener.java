/*
 * Confirm handler for the locked-feature popup. It picks a chat target, sends a private text,
 * opens the private service chat and then dismisses the popup.
 */
package com.solnetec.lm.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import app.permission.UserPrefs;

import com.solnetec.lm.util.ChatUtils;

class PublishClickListener implements View.OnClickListener {
    final PublishEngagementDialog dialog;
    final int type;
    final String key;

    PublishClickListener(PublishEngagementDialog dialog, int type, String key) {
        this.dialog = dialog;
        this.type = type;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // Type 1 sends the text stored under powerClew plus key, read from preferences at click
        // time. Any other type sends a fixed verification request text.
        if (type == 1) {
            String targetId;
            // The service rep's ID is used when it is stored and non-empty; otherwise the sales
            // rep's ID is used, and that one can itself be empty.
            if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
                targetId = UserPrefs.getString2("serviceRepLmId", "");
            } else {
                targetId = UserPrefs.getString2("salesRepLmId", "");
            }
            ChatUtils.sendPrivateText(targetId,  UserPrefs.getString2(UserPrefs.powerClew + key, ""));
            // The chat is opened with the stored serviceName passed as its third argument.
            ChatUtils.startServiceChatPrivate(view.getContext(), targetId,  UserPrefs.getString2("serviceName", ""));
        } else {
            String targetId;
            if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
                targetId = UserPrefs.getString2("serviceRepLmId", "");
            } else {
                targetId = UserPrefs.getString2("salesRepLmId", "");
            }
            ChatUtils.sendPrivateText(targetId,  "我要进行微信认证");
            ChatUtils.startServiceChatPrivate(view.getContext(), targetId,  UserPrefs.getString2("serviceName", ""));
        }
        dialog.dismiss();
    }
}
