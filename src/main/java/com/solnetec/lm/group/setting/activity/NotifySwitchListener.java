/*
 * Mute switch of the group settings screen, turning the switch state into the status number for
 * activity.groupId.
 */
package com.solnetec.lm.group.setting.activity;

import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.widget.SwitchButton;

/**
 * 消息免打扰开关：打开时该群会话不再提醒。
 */
class NotifySwitchListener implements SwitchButton.OnCheckedChangeListener {
    final GroupMainSettingActivity activity;

    NotifySwitchListener(GroupMainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Checked maps to 1 and unchecked to 0.
        ChatUtils.setNotificationStatus(activity.groupId, isChecked ? 1 : 0);
    }
}
