// Stand-in for RongCloud IM (io.rong.imkit.userinfo.UserDataProvider), written from the app's callers: MainActivity
// registers UserInfoProvider, GroupInfoProvider and GroupUserInfoProvider with RongUserInfoManager. A provider
// answers from what it knows (or null) and may later push the answer with a refresh...Cache call.
package io.rong.imkit.userinfo;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }
}
