package com.zenrotec.utility.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenrotec.activity.base.Services;

/**
 * 网络状态变化接收者
 *
 */
public class NetState extends BroadcastReceiver {

    /**
     * This rereads both network types on every broadcast, so Services.net follows the latest state
     * rather than the intent's extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 如果相关的网络状态 发生了变化
        ConnectivityManager con = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // mobile here refers to mobile data, which may have its state changed
        // when you operate
        NetworkInfo gprs = con
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // wifi refers to Wi-Fi
        NetworkInfo wifi = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // a device may lack a network type, in which case its info is null
        boolean gprsConnected = gprs != null && gprs.isConnected();
        boolean wifiConnected = wifi != null && wifi.isConnected();
        // Services.net becomes false only when neither mobile data nor Wi-Fi reports connected.
        // Either one connected sets it to true, and Wi-Fi is checked only when mobile data is not
        // connected.
        if (!gprsConnected && !wifiConnected) {
            Services.net = false;
        } else if (gprsConnected) {
            Services.net = true;
        } else if (wifiConnected) {
            Services.net = true;
        }
        // NOW, please check your network from other place by using Services.net
    }
}
