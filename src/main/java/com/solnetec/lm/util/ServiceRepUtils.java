/*
 * Reads the service and sales representative entries from UserPrefs, each defaulting to an empty
 * string.
 */
package com.solnetec.lm.util;

import android.text.TextUtils;

import app.permission.UserPrefs;

public class ServiceRepUtils {
    public static boolean isServiceChatEnabled() {

        // Fixed at false regardless of stored data.
        return false;
    }

    public static boolean hasServiceRep() {
        // True when either representative id is non-empty.
        return !TextUtils.isEmpty(UserPrefs.getString2("salesRepLmId", "")) ||
                !TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""));
    }

    public static String getServiceName() {
        return UserPrefs.getString2("serviceName", "");
    }

    public static String getServicePic() {
        return UserPrefs.getString2("servicePic", "");
    }

    public static String getServiceRepLmId() {
        // The service representative takes precedence. Without it the sales one is used, and "" is
        // returned if neither is set.
        if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
            return UserPrefs.getString2("serviceRepLmId", "");
        }
        return UserPrefs.getString2("salesRepLmId", "");
    }


}
