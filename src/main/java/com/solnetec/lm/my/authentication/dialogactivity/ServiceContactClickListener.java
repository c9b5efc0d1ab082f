/*
 * Contacts the assigned representative from the VIP prompt: it picks an id from prefs, sends the
 * prompt text stored for the activity's typeClew as a private message, then opens a private
 * service chat with that id.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.text.TextUtils;
import android.view.View;

import app.permission.UserPrefs;

import com.solnetec.lm.util.ChatUtils;

class ServiceContactClickListener implements View.OnClickListener {

    final VipDialogActivity activity;

    ServiceContactClickListener(VipDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String lmId;
        // The service rep id wins when non-empty; otherwise the sales rep id is used, which may
        // itself be empty.
        if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {// 客服专员
            lmId = UserPrefs.getString2("serviceRepLmId", "");
        } else {// 销售专员
            lmId = UserPrefs.getString2("salesRepLmId", "");
        }
        // The text key is UserPrefs.powerClew followed by typeClew, so a null typeClew yields a
        // key ending in "null".
        ChatUtils.sendPrivateText(lmId, UserPrefs.getString2(UserPrefs.powerClew + activity.typeClew, ""));
        ChatUtils.startServiceChatPrivate(activity, lmId, UserPrefs.getString2("serviceName", ""));
    }
}
