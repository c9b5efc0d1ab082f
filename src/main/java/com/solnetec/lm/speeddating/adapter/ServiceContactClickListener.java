/*
 * Opens a private service chat from the vague-record dialog, using the context of the item's
 * bottom info view and the stored service name.
 */
package com.solnetec.lm.speeddating.adapter;

import android.text.TextUtils;

import app.permission.UserPrefs;

import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.widget.dialog.ServiceContactDialog;

/**
 * Click listener for the service contact in the vague-record dialog.
 */
class ServiceContactClickListener implements ServiceContactDialog.ContactListener {

    final RecordClickListener recordListener;

    ServiceContactClickListener(RecordClickListener recordClickListener) {
        this.recordListener = recordClickListener;
    }

    @Override
    public void onContactClick() {
        String str;
        // Prefers the stored "serviceRepLmId"; when it is empty or missing, falls back to
        // "salesRepLmId", which may itself be empty.
        if (!TextUtils.isEmpty(UserPrefs.getString("serviceRepLmId", ""))) {
            str = UserPrefs.getString("serviceRepLmId", "");
        } else {
            str = UserPrefs.getString("salesRepLmId", "");
        }
        ChatUtils.startServiceChatPrivate(
                this.recordListener.holder.bottomInfo.getContext(),
                str, UserPrefs.getString("serviceName", ""));
    }
}
