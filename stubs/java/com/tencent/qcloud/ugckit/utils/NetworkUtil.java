// Stand-in for UGCKit's network watcher (not published): tells the listener when the device
// loses its network.
package com.tencent.qcloud.ugckit.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * One shared instance registers, at most once, a connectivity-change receiver that calls the
 * listener whenever the active network is missing or not connected.
 */
public final class NetworkUtil {
    public interface NetchangeListener {
        void onNetworkLost();
    }

    private static NetworkUtil instance;
    private final Context context;
    private NetchangeListener listener;
    private BroadcastReceiver receiver;

    private NetworkUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkUtil getInstance(Context context) {
        if (instance == null) instance = new NetworkUtil(context);
        return instance;
    }

    public void setNetchangeListener(NetchangeListener listener) {
        this.listener = listener;
    }

    public void registerNetChangeReceiver() {
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                if ((info == null || !info.isConnected()) && listener != null) listener.onNetworkLost();
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
