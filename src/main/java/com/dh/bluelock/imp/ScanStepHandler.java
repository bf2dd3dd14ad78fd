/*
 * Starts the scan for the owner's current step when a step message arrives. On Android N and
 * later, step 1 becomes step 3 with a single 3500 scan; otherwise steps 1, 2 and 3 scan with 500,
 * 1000 and 2000. Steps 0 and 4 do nothing, so a late message after a stop or a match has no
 * effect.
 */
package com.dh.bluelock.imp;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

final class ScanStepHandler extends Handler {
    final ScanStepCallBack owner;

    ScanStepHandler(ScanStepCallBack owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (owner.scanStep) {
            case 1: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    owner.scanStep = 3;
                    owner.blckPub.scanDevice(3500);
                } else {
                    owner.blckPub.scanDevice(500);
                }
            }
            break;
            case 2: {
                owner.blckPub.scanDevice(1000);
            }
            break;
            case 3: {
                owner.blckPub.scanDevice(2000);
            }
            break;
        }
    }
};
