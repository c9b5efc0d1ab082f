/*
 * Receiver that turns connectivity-change broadcasts into a yes or no callback on the listener
 * passed to the constructor.
 */
package com.belrovio.broadreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态监听广播
 */

public class NetStateBroadReciver extends BroadcastReceiver {

    private NetworkStateListener listener;


    /**
     * 网络状态是否改变监听
     */
    public interface NetworkStateListener {
        /**
         * 是否联网
         */
        void onConnectionChanged(boolean isConnected);
    }

    public NetStateBroadReciver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so they never reach the listener.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo mInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Every state other than CONNECTED, CONNECTING included, reports false.
            if (NetworkInfo.State.CONNECTED == mInfo.getState()) {//网络已连接
                listener.onConnectionChanged(true);
            } else {
                listener.onConnectionChanged(false);
            }
        }

    }
}
