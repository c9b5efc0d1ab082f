/*
 * RongCloud user info hook that asks its own ChatInfoPresenter to load the user, with MainActivity
 * serving as both arguments.
 */
package com.solnetec.lm.main.activity;

import com.solnetec.lm.chat.info.ChatInfoPresenter;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

/**
 * 融云用户信息提供者：缓存里没有的用户，向服务器查询（USER_DETAIL），结果由 ChatInfoPresenter 刷新进缓存。
 */
class UserInfoProvider implements UserDataProvider.UserInfoProvider {
    final ChatInfoPresenter presenter;

    UserInfoProvider(MainActivity activity) {
        this.presenter = new ChatInfoPresenter(activity, activity);
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        presenter.loadUserInfo(userId);
        // Returns null after starting the load, so the info shows once the cache is refreshed.
        return null;
    }
}
