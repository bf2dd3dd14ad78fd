/*
 * One scanned device, with the name chosen during search and the scan's signal strength.
 */
package com.zenrotec.goldedstewardtwo.library.search;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

/**
 * 搜索到的设备
 */
public class SearchResult {
    public final BluetoothDevice device;
    public final int rssi;
    private final String name;

    public SearchResult(BluetoothDevice device, String name, int rssi) {
        // Must be non-null, because getAddress reads it directly.
        this.device = device;
        this.name = name;
        this.rssi = rssi;
    }

    /** 没有名称时为 "NULL" */
    public String getName() {
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
