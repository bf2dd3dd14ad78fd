/*
 * Runs after the scan timeout for a LollipopScanner. It clears scanning and ibeaconOnly, then
 * stops the BluetoothLeScanner scan using the same ScanCallback that started it. It then reports
 * end with code 0 to the single callback and to every enabled listener in the callbacks map.
 * Errors are printed, not rethrown.
 */
package com.dh.bluelock.scan;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.Iterator;

/**
 * <p>
 * 时间到扫描结束
 * </p>
 */
final class LollipopScanStopTask implements Runnable {
    final LollipopScanner scanner;

    LollipopScanStopTask(LollipopScanner s) {
        scanner = s;
    }

    @Override
    public final void run() {
        try {
            scanner.scanning = false;
            scanner.ibeaconOnly = false;
            // If leScanner is null this throws after the flags are already cleared, and no end
            // callbacks are sent for that run.
            scanner.leScanner.stopScan(scanner.scanCallback);
            if (scanner.callback != null) {
                scanner.callback.scanDeviceEndCallBack(0);
            }

            //通知所有已启用的回调监听
            for (Iterator iterator = scanner.callbacks.keySet().iterator(); iterator.hasNext(); ) {
                BlueLockPubCallBack callBack = (BlueLockPubCallBack) iterator.next();
                // Only listeners whose map value is true are notified.
                if ((Boolean) scanner.callbacks.get(callBack)) {
                    callBack.scanDeviceEndCallBack(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
