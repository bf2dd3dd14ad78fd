/*
 * Receives results from the Lollipop-and-later BluetoothLeScanner for a LollipopScanner and
 * forwards usable devices. Single and batch results both go through handleDevice. It drops devices
 * with a missing or empty address or name, an empty or non-hexadecimal type, or a type rejected by
 * the iBeacon or range filter. Surviving devices get their RSSI set and are passed to the single
 * callback, then to each enabled listener in the callbacks map. Scan failures go only to the
 * superclass.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.DebugLog;

import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 设备扫描回调信息
 * </p>
 */
final class LollipopScanCallback extends ScanCallback {
    final LollipopScanner scanner;

    LollipopScanCallback(LollipopScanner s) {
        scanner = s;
    }

    /**
     * 处理该设备是否可用
     *
     * @param device 设备
     * @param rssi   信号强度
     */
    private void handleDevice(BluetoothDevice device, int rssi) {
        try {
            // 判断是否为空
            if (device == null || device.getAddress() == null || device.getName() == null || device.getAddress().isEmpty() || device.getName().isEmpty()) {
                return;
            }

            LEDevice mDevice = new LEDevice(device.getAddress(), device.getName());
            DebugLog.print(device.getName());

            // An empty type is dropped without error; a non-hex type throws NumberFormatException,
            // which is printed and also drops the device.
            if (mDevice.getDeviceType().isEmpty()) {
                return;
            } else {
                try {
                    // 按设备类型过滤
                    int type = Integer.parseInt(mDevice.getDeviceType(),16);

                    // In ibeaconOnly mode only hex "21" (33) and "20" (32) are kept.
                    if (scanner.ibeaconOnly && type != 33 && type != 32) {
                        return;
                    } else if ((type < 0 || type > 0xa) && !Constants.SCAN_IBEACON && !scanner.ibeaconOnly) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            mDevice.setRssi(rssi);

            // The single callback is notified before the map listeners whose value is true.
            if (scanner.callback != null) {
                scanner.callback.scanDeviceCallBack(mDevice, 0, rssi);
            }
            for (Iterator iterator = scanner.callbacks.keySet().iterator(); iterator.hasNext(); ) {
                BlueLockPubCallBack callBack = (BlueLockPubCallBack) iterator.next();
                if ((Boolean) scanner.callbacks.get(callBack)) {
                    callBack.scanDeviceCallBack(mDevice, 0, rssi);
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown by a listener, is printed and ends delivery of
            // this device to the remaining listeners.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        // Batched results are handled one by one in list order, exactly like single results.
        for (ScanResult result : results) {
            handleDevice(result.getDevice(), result.getRssi());
        }
        DebugLog.print("======onBatchScanResults==========");
    }

    @Override
    public final void onScanFailed(int errorCode) {
        // The error code is not passed to any listener, and no end callback is sent here;
        // listeners hear of the end only when the stop task runs.
        super.onScanFailed(errorCode);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        handleDevice(result.getDevice(), result.getRssi());
        DebugLog.print("======onScanResult==========");
    }
}
