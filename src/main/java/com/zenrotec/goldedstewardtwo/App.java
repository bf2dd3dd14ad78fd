/*
 * Process setup: loads stored user information before any screen reads it, and registers a
 * NetState receiver for connectivity broadcasts for the app's lifetime.
 */
package com.zenrotec.goldedstewardtwo;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zenrotec.utility.broadcastreceiver.NetState;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UserInformation.init(this);
        registerReceiver(new NetState(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
