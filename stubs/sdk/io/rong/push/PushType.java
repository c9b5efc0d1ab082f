// Stand-in for RongCloud IM push (io.rong.push.PushType), written from the app's caller (ChatReceiver): which push
// channel brought a notification. In one process there is only the IM's own channel.
package io.rong.push;

public enum PushType {
    RONG
}
