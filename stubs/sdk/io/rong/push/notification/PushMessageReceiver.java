// Stand-in for RongCloud IM push (io.rong.push.notification.PushMessageReceiver), written from the app's caller
// (ChatReceiver extends it and is registered in the manifest for the two actions below). Push is a device service:
// nothing in the process sends these broadcasts on its own; an arrived or clicked notification is delivered as an
// Intent with these actions and the extras "conversationType", "targetId", "pushContent", "pushData".
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("conversationType"),
                intent.getStringExtra("targetId"), intent.getStringExtra("pushContent"), intent.getStringExtra("pushData"));
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, PushType.RONG, message);
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, message);
        }
    }
}
