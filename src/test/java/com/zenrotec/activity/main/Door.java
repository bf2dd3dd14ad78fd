package com.zenrotec.activity.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;

import org.robolectric.RuntimeEnvironment;

/** A phone ready to open doors: the bound resident signed in, Bluetooth on, location allowed, keys fetched as the home tab does. */
final class Door {
    private Door() {
    }

    static void phoneReady() {
        Resident.signIn(Resident.BOUND);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** The home tab's calls: the room's keys and the lift code. */
    static void fetchKeys() {
        final int[] replies = {0};
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies[0]++;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        new EntranceGuardService(app).getKeyChain(Resident.signIn(Resident.BOUND).getHouseId(), handler);
        new HomeService(app).getLadderCoder(handler);
        Wait.until(() -> replies[0] == 2);
    }
}
