/*
 * Handles push notifications from the IM push service. An arriving notification returns false. A
 * click stores the push's module type in preferences and then acts on the state code from
 * TaskStateUtil. Code 2 starts MainActivity directly and code 0 starts the package's launch
 * intent; both first mark the launch as coming from a push, and any other code opens nothing.
 */
package com.solnetec.lm.message.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.NotificationGsonBean;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.util.TaskStateUtil;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class ChatReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        // pushData 是 {"moduleType":"..."}：记下模块类型，MainActivity 按它选页
        NotificationGsonBean data = JsonUtil.fromJson(pushNotificationMessage.getPushData(), NotificationGsonBean.class);
        // If the payload does not parse, null is stored, replacing any earlier module type.
        UserPrefs.saveString(UserPrefs.pushModuleType, data != null ? data.getModuleType() : null);

        // Open the app from a clicked notification, depending on the app's state
        int apStatus = TaskStateUtil.getTopAppState(context, context.getPackageName());

        if (apStatus == 2) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(context,MainActivity.class.getName());
            intent.setComponent(cn);
            // NEW_TASK is required because the receiver's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The push flag is saved before the activity starts, so the started screen can already
            // read it.
            UserPrefs.saveValue(UserPrefs.isFormPush,true);
            context.startActivity(intent);
        }else if (apStatus == 0) {
            UserPrefs.saveValue(UserPrefs.isFormPush,true);
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(mainIntent);
        }

        // The click is reported as handled even when no activity was started.
        return true;
    }



}
