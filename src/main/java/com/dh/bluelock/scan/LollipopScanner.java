/*
 * Scans through the BluetoothLeScanner API from Android 5.0 on. createCallback, run from the base
 * constructor, fetches the LE scanner and creates the LollipopScanCallback. setScanEnabled
 * schedules a LollipopScanStopTask on the handler and starts an unfiltered low-latency scan;
 * stopScan cancels that task and stops scanning. leScanner and scanCallback are package-visible so
 * the stop task can reach them.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

/**
 * <p>
 * 扫描设备
 * </p>
 */
public class LollipopScanner extends BleScanner {

    BluetoothLeScanner leScanner;
    ScanCallback scanCallback;
    private final String className = LollipopScanner.class.getName();
    private Runnable stopTask;

    protected LollipopScanner(Context context) {
        super(context);
    }

    /**
     * Low-latency scan mode. When the adapter supports offloaded batching, the report delay is set
     * explicitly to 0, which asks for each result as it is found rather than batched.
     */
    ScanSettings buildScanSettings(BluetoothAdapter mBluetoothAdapter) {
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        boolean isBatchScanSupposed = mBluetoothAdapter.isOffloadedScanBatchingSupported();
        if (isBatchScanSupposed) {
            settingsBuilder.setReportDelay(0);
        }
        return settingsBuilder.build();
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void startScan(int timeout, boolean ibeaconOnly) {
        this.ibeaconOnly = ibeaconOnly;
        setScanEnabled(true, timeout);
    }

    @Override
    public void setScanEnabled(boolean enable, int timeout) {
        try {
            //不重复扫描
            if (!adapter.isEnabled() || !scanning) {
                if (enable) {
                    stopTask = new LollipopScanStopTask(this);
                    handler.postDelayed(stopTask, timeout);
                    scanning = true;
                    // getBluetoothLeScanner returns null while Bluetooth is off, so the scanner is
                    // fetched again here if createCallback got null.
                    if(leScanner == null) {
                        this.leScanner = adapter.getBluetoothLeScanner();
                    }
                    // Returning here leaves scanning true and the stop task posted; the flag is
                    // cleared only when that task runs.
                    if (leScanner == null) {
                        return;
                    }
                    // A null filter list reports every advertiser; filtering by device type
                    // happens in the callback.
                    leScanner.startScan(null, buildScanSettings(adapter), scanCallback);
                } else {
                    scanning = false;
                    leScanner.stopScan(scanCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopScan() {
        try {
            if (stopTask != null) {
                handler.removeCallbacks(stopTask);
                stopTask = null;
            }
            scanning = false;
            ibeaconOnly = false;
            // The LE scan is stopped only while the adapter is enabled; the flags and pending task
            // are cleared regardless.
            if (adapter.isEnabled()) {
                leScanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createCallback() {
        // Called from the BleScanner constructor after init, so adapter is already set; the
        // scanner may be null if Bluetooth is off, and setScanEnabled fetches it again.
        this.leScanner = adapter.getBluetoothLeScanner();
        scanCallback = new LollipopScanCallback(this);
    }

}
