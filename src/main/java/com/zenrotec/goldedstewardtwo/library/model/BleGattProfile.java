/*
 * Holds the GATT service list read when a connect succeeds, storing and returning that same list
 * uncopied.
 */
package com.zenrotec.goldedstewardtwo.library.model;

import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * 连接后发现的服务
 */
public class BleGattProfile {
    private final List<BluetoothGattService> services;

    public BleGattProfile(List<BluetoothGattService> services) {
        this.services = services;
    }

    public List<BluetoothGattService> getServices() {
        return services;
    }
}
