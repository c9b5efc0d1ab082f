/*
 * RongCloud group info hook that starts a server lookup through its own ChatInfoPresenter, built
 * with MainActivity as both view and activity.
 */
package com.solnetec.lm.main.activity;

import com.solnetec.lm.chat.info.ChatInfoPresenter;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Group;

/**
 * 融云群组信息提供者：向服务器查询群信息，结果由 ChatInfoPresenter 刷新进缓存。
 */
class GroupInfoProvider implements UserDataProvider.GroupInfoProvider {
    final ChatInfoPresenter presenter;

    GroupInfoProvider(MainActivity activity) {
        this.presenter = new ChatInfoPresenter(activity, activity);
    }

    @Override
    public Group getGroupInfo(String groupId) {
        presenter.loadGroupInfo(groupId);
        // Nothing is returned now, so the group info comes only from the later cache refresh.
        return null;
    }
}
