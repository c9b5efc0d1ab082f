/*
 * Completes a private chat once the server has created a group. The name, avatar and first message
 * are fixed when the request is made, and on success they are combined with the returned group id.
 * The group's info is cached first, then the message is sent to that group and a toast confirms
 * it.
 */
package com.solnetec.lm.square.secretchat.details;

import android.net.Uri;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CreateGroupBean;
import com.solnetec.lm.util.ChatUtils;

import io.rong.imkit.RongIM;

class CreateGroupCallback extends ApiCallback<CreateGroupBean> {

    final SecretChatDetailsActivity activity;
    final String groupName;
    final String avatarUrl;
    final String messageContent;

    CreateGroupCallback(SecretChatDetailsActivity activity, String groupName, String avatarUrl, String messageContent) {
        this.activity = activity;
        this.groupName = groupName;
        this.avatarUrl = avatarUrl;
        this.messageContent = messageContent;
    }

    @Override
    public void onSuccess(CreateGroupBean data) {
        io.rong.imlib.model.Group group = new io.rong.imlib.model.Group(
                data.getGroupId(), groupName, Uri.parse(avatarUrl));
        // Caches the group's name and avatar in RongIM under the returned id before the first
        // message is sent to that group.
        RongIM.getInstance().refreshGroupInfoCache(group);
        ChatUtils.sendGroupText(messageContent, data.getGroupId());
        ToastUtil.showShortToast("私聊消息发送成功，你可在消息列表查看");
    }
}
