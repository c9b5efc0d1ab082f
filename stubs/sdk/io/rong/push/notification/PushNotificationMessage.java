// Stand-in for RongCloud IM push (io.rong.push.notification.PushNotificationMessage), written from the app's caller
// (ChatReceiver receives it and reads nothing from it): what a notification is about, from the broadcast's extras.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String conversationType;
    private final String targetId;
    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(String conversationType, String targetId, String pushContent, String pushData) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public String getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public String getPushContent() { return pushContent; }
    public String getPushData() { return pushData; }
}
