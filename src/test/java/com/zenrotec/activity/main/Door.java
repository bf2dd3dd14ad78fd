package com.zenrotec.activity.main;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.standin.DoorLock;

import org.robolectric.RuntimeEnvironment;

/** The bound resident at a door: signed in, phone ready, keys fetched as the home tab does. */
final class Door {
    private Door() {
    }

    static void phoneReady() {
        Resident.signIn(Resident.BOUND);
        DoorLock.phoneReady();
    }

    /** The home tab's calls: the room's keys and the lift code. */
    static void fetchKeys() {
        // A one-element array lets the handler count replies; both arrive on the main looper.
        final int[] replies = {0};
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies[0]++;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // signIn returns the resident, whose house id selects the keys.
        new EntranceGuardService(app).getKeyChain(Resident.signIn(Resident.BOUND).getHouseId(), handler);
        new HomeService(app).getLadderCoder(handler);
        // Each of the two calls replies once.
        Wait.until(() -> replies[0] == 2);
    }
}
