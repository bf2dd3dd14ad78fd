/*
 * Callback that receives a device's model number, public key and MCODE.
 */
package com.dh.bluelock.callback;

public interface DeviceUnitCallBack {

    void onDeviceUnit(String modelNumber, String pubKey, String MCODE);
}
