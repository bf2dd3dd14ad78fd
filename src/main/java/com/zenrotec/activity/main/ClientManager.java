/*
 * Creates one BluetoothClient on first request from the context that UserInformation supplies, and
 * returns that same instance to every later caller.
 */
package com.zenrotec.activity.main;

import com.zenrotec.goldedstewardtwo.library.BluetoothClient;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/**
 * 全应用共用一个蓝牙客户端
 */
public class ClientManager {
    private static BluetoothClient mClient;

    public static BluetoothClient getClient() {
        // The outer check skips the lock once the client exists. The inner check stops two threads
        // that both saw null from each creating a client.
        if (mClient == null) {
            synchronized (ClientManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothClient(UserInformation.getContext());
                }
            }
        }
        return mClient;
    }
}
