/*
 * RongCloud hook for per-group member info. It starts a lookup for the groupId and userId pair
 * through its own ChatInfoPresenter, which is bound to MainActivity.
 */
package com.solnetec.lm.main.activity;

import com.solnetec.lm.chat.info.ChatInfoPresenter;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.userinfo.model.GroupUserInfo;

/**
 * 融云群成员信息提供者：向服务器查询群内昵称等，结果由 ChatInfoPresenter 刷新进缓存。
 */
class GroupUserInfoProvider implements UserDataProvider.GroupUserInfoProvider {
    final ChatInfoPresenter presenter;

    GroupUserInfoProvider(MainActivity activity) {
        this.presenter = new ChatInfoPresenter(activity, activity);
    }

    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        presenter.loadGroupUserInfo(groupId, userId);
        // Returns null right away, so the answer arrives only through the cache refresh.
        return null;
    }
}
