/*
 * Filters pre-Lollipop LE scan results and forwards accepted devices to a LegacyScanner's
 * listeners. A result is dropped if the device, its address or its name is null or empty. It is
 * also dropped if the derived device type is empty or not hexadecimal, or if the type fails the
 * iBeacon or range filter. Otherwise the RSSI is stored and the device goes first to the single
 * callback, then to each enabled entry of the callbacks map. Exceptions are swallowed silently.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.DebugLog;

import java.util.Iterator;

/**
 * <p>
 * 旧版本 ：  设备扫描回调
 * </p>
 */
final class LeDeviceCallback implements BluetoothAdapter.LeScanCallback {
    final LegacyScanner scanner;
    LeDeviceCallback(LegacyScanner s) {
        scanner = s;
    }

    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        LEDevice mDevice = null;
        try {
            // 判断是否为空
            if (device == null || device.getAddress() == null || device.getName() == null || device.getAddress().isEmpty() || device.getName().isEmpty()) {
                return;
            }
            mDevice = new LEDevice(device.getAddress(), device.getName());
            DebugLog.print(device.getName());

            if (mDevice.getDeviceType().isEmpty()) {
                return;
            } else {
                try {
                    // 是否是蓝牙锁设备
                    int type = Integer.parseInt(mDevice.getDeviceType(), 16);
                    if (scanner.ibeaconOnly && type != 33 && type != 32) {
                        return;
                    } else if ((type < 0 || type > 0xa) && !Constants.SCAN_IBEACON && !scanner.ibeaconOnly) {
                        return;
                    }
                } catch (Exception ex) {
                    return;
                }
            }

            mDevice.setRssi(rssi);
            if (scanner.callback != null) {
                // The single callback is notified before the map, so a listener registered in both
                // places receives the device twice.
                scanner.callback.scanDeviceCallBack(mDevice, 0, rssi);
            }
            for (Iterator iterator = scanner.callbacks.keySet().iterator(); iterator.hasNext(); ) {
                BlueLockPubCallBack callBack = (BlueLockPubCallBack) iterator.next();
                // Only entries whose value is true receive the device; an exception from any
                // listener ends delivery to the rest for this result.
                if ((Boolean) scanner.callbacks.get(callBack)) {
                    callBack.scanDeviceCallBack(mDevice, 0, rssi);
                }
            }
        } catch (Exception e) {
        }
    }
}
