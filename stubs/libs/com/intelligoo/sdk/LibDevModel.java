// Stand-in for the lift/door controller SDK (com.intelligoo.sdk LibDevModel): a device, not rebuilt; it takes the open
// request when Bluetooth is on and the key is complete, and reports it done.
package com.intelligoo.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class LibDevModel {
    public String devMac;
    public String devSn;
    public String eKey;
    public int devType;

    /** 0 when the request was started; the result arrives in callback.setResult (0 = opened). */
    public static int openDoor(Context context, LibDevModel model, final LibInterface.ManagerCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return -1;
        }
        if (model == null || TextUtils.isEmpty(model.devSn) || TextUtils.isEmpty(model.eKey)) {
            return -2;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("devSn", model.devSn);
        // The SDK opens over Bluetooth; this stub reports success after 500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.setResult(0, bundle), 500);
        return 0;
    }
}
