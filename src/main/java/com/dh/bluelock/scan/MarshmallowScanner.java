/*
 * Selected by BleScanner.getInstance on Android 6.0 and later. Each override here only delegates
 * to LollipopScanner, so scan settings, callbacks, timeouts and stopping behave exactly as in that
 * class.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 扫描设备
 * </p>
 */
public final class MarshmallowScanner extends LollipopScanner {

    protected MarshmallowScanner(Context context) {
        super(context);
    }

    @Override
    ScanSettings buildScanSettings(BluetoothAdapter mBluetoothAdapter) {
        return super.buildScanSettings(mBluetoothAdapter);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void startScan(int timeout, boolean f) {
        // The boolean is the iBeacon-only flag that LollipopScanner.startScan stores before
        // enabling the scan.
        super.startScan(timeout, f);
    }

    @Override
    public void setCallback(BlueLockPubCallBack callback) {
        super.setCallback(callback);
    }

    @Override
    public void setCallbacks(ConcurrentHashMap callbacks) {
        super.setCallbacks(callbacks);
    }

    @Override
    public void setScanEnabled(boolean enable, int timeout) {
        super.setScanEnabled(enable, timeout);
    }

    @Override
    public void stopScan() {
        super.stopScan();
    }

    @Override
    public void createCallback() {
        // Like the parent's version, this runs from the BleScanner constructor, before this
        // class's own constructor body.
        super.createCallback();
    }

}
