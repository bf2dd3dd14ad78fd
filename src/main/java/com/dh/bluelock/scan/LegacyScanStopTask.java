/*
 * Ends a legacy scan when its timeout expires. It clears scanning and ibeaconOnly on the
 * LegacyScanner, stops the adapter scan with the same LeScanCallback, and reports end with code 0,
 * first to the single callback and then to every enabled map listener. Exceptions are swallowed.
 */
package com.dh.bluelock.scan;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.Iterator;

/**
 * <p>
 * 设备扫描定时关闭任务
 * </p>
 */
final class LegacyScanStopTask implements Runnable {
    final LegacyScanner scanner;

    LegacyScanStopTask(LegacyScanner s){
        this.scanner = s;
    }

    @Override
    public final void run() {
        try {
            // The flags are cleared first, so they are reset even if stopLeScan throws, and a
            // later setScanEnabled can start a new scan.
            scanner.scanning = false;
            scanner.ibeaconOnly = false;
            scanner.adapter.stopLeScan(scanner.leCallback);
            if (scanner.callback != null) {
                scanner.callback.scanDeviceEndCallBack(0);
            }
            for (Iterator iterator = scanner.callbacks.keySet().iterator(); iterator.hasNext(); ) {
                BlueLockPubCallBack callBack = (BlueLockPubCallBack) iterator.next();
                if ((Boolean) scanner.callbacks.get(callBack)) {
                    callBack.scanDeviceEndCallBack(0);
                }
            }
        } catch (Exception e) {
        }
    }
}
