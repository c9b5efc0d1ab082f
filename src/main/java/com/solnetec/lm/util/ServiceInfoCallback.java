/*
 * API callback that stores the queried service info and registers a chat user for the service
 * contact, or for the sales contact if there is none. It then announces the update through the
 * event bus.
 */
package com.solnetec.lm.util;

import android.net.Uri;
import android.text.TextUtils;

import app.net.ApiCallback;
import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.QueryServiceBean;
import com.solnetec.lm.event.ServiceInfoEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

final class ServiceInfoCallback extends ApiCallback<QueryServiceBean> {
    @Override
    public void onSuccess(QueryServiceBean queryServiceBean) {
        UserPrefs.saveServiceInfo(queryServiceBean);
        // Preferences are read only after saveServiceInfo has run. The service id takes priority,
        // and the sales id is used only when the service id is empty; both cases reuse serviceName
        // and servicePic. With neither id set, no chat user is refreshed.
        if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
            UserInfo userInfo = new UserInfo(UserPrefs.getString2("serviceRepLmId", ""),
                    UserPrefs.getString2("serviceName", ""), Uri.parse(UserPrefs.getString2("servicePic", "")));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        } else if (!TextUtils.isEmpty(UserPrefs.getString2("salesRepLmId", ""))) {
            UserInfo userInfo = new UserInfo(UserPrefs.getString2("salesRepLmId", ""),
                    UserPrefs.getString2("serviceName", ""), Uri.parse(UserPrefs.getString2("servicePic", "")));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }

        // Posted whether or not a chat user was refreshed.
        EventBusUtil.postEvent(new ServiceInfoEvent());
    }
}
