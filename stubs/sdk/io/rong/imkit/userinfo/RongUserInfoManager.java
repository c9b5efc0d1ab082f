// Stand-in for RongCloud IM (io.rong.imkit.userinfo.RongUserInfoManager), written from the app's callers
// (MainActivity, ChatUserUtils, ChatUtils, UserInfoCallback, the providers and message adapter): user, group and
// group-member caches; a miss asks the provider the app registered, once until that entry is refreshed (a provider
// that answers null fetches and refreshes later). Each change refreshes the IM screens.
package io.rong.imkit.userinfo;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new HashMap<>();
    private UserDataProvider.UserInfoProvider userInfoProvider;
    private UserDataProvider.GroupInfoProvider groupInfoProvider;
    private UserDataProvider.GroupUserInfoProvider groupUserInfoProvider;
    private boolean cacheUsers, cacheGroups, cacheGroupUsers;
    /** Keys asked of a provider that answered null, until refreshed. */
    private final Set<String> pending = new HashSet<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUsers = isCacheUserInfo;
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroups = isCacheGroupInfo;
    }

    public void setGroupUserInfoProvider(UserDataProvider.GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
        cacheGroupUsers = isCacheGroupUserInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null && pending.add("u/" + userId)) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) pending.remove("u/" + userId);
            if (info != null && cacheUsers) users.put(userId, info);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null && pending.add("g/" + groupId)) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) pending.remove("g/" + groupId);
            if (group != null && cacheGroups) groups.put(groupId, group);
        }
        return group;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) return null;
        GroupUserInfo info = groupUsers.get(groupId + "/" + userId);
        if (info == null && groupUserInfoProvider != null && pending.add("m/" + groupId + "/" + userId)) {
            info = groupUserInfoProvider.getGroupUserInfo(groupId, userId);
            if (info != null) pending.remove("m/" + groupId + "/" + userId);
            if (info != null && cacheGroupUsers) groupUsers.put(groupId + "/" + userId, info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        users.put(info.getUserId(), info);
        pending.remove("u/" + info.getUserId());
        IMCenter.getInstance().notifyDataChanged();
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null || group.getId() == null) return;
        groups.put(group.getId(), group);
        pending.remove("g/" + group.getId());
        IMCenter.getInstance().notifyDataChanged();
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        if (info == null || info.getGroupId() == null || info.getUserId() == null) return;
        groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        pending.remove("m/" + info.getGroupId() + "/" + info.getUserId());
        IMCenter.getInstance().notifyDataChanged();
    }
}
