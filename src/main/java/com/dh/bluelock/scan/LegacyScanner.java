/*
 * Scans with the pre-Lollipop BluetoothAdapter.startLeScan API. startScan stores the iBeacon-only
 * flag and calls setScanEnabled. That posts a LegacyScanStopTask on the handler after timeout
 * milliseconds and starts the scan with the LeDeviceCallback made in createCallback. stopScan
 * removes the pending task and stops the scan early.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * <p>
 * 旧版本 扫描设备
 * </p>
 */
public class LegacyScanner extends BleScanner {

    BluetoothAdapter.LeScanCallback leCallback;

    private final String className = LegacyScanner.class.getName();

    private Runnable stopTask;

    protected LegacyScanner(Context context) {
        super(context);
    }

    @Override
    public final void startScan(int timeout, boolean ibeaconOnly) {
        this.ibeaconOnly = ibeaconOnly;
        setScanEnabled(true, timeout);
    }

    @Override
    public final void setScanEnabled(boolean enable, int timeout) {
        try {
            // The block runs only when no scan is marked active or the adapter is off; while
            // scanning on an enabled adapter, both enabling and disabling through this method are
            // ignored, so stopScan is the way to end it.
            if(!adapter.isEnabled()|| !scanning){ //不重复扫描
                if (enable) {
                    stopTask = new LegacyScanStopTask(this);
                    // The stop task is posted before the scan starts, with timeout treated as
                    // milliseconds by postDelayed.
                    handler.postDelayed(stopTask, timeout);
                    scanning = true;
                    adapter.startLeScan(leCallback);
                } else {
                    scanning = false;
                    adapter.stopLeScan(leCallback);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public  final void stopScan(){
        try {
            if (stopTask != null) {
                // Removing the pending task keeps it from firing later for a scan already stopped;
                // stopScan itself sends no end callback to listeners.
                handler.removeCallbacks(stopTask);
            }
            scanning = false;
            ibeaconOnly = false;
            if(adapter.isEnabled()){
                adapter.stopLeScan(leCallback);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void createCallback() {
        leCallback = new LeDeviceCallback(this);
    }

}
