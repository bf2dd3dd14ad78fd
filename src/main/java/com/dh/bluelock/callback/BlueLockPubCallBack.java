/*
 * Receives the results of lock operations, one method per operation. Nearly all of them take a
 * status code as the first argument.
 */
package com.dh.bluelock.callback;

import com.dh.bluelock.object.LEDevice;

/**
 * 门锁操作的结果回调；status 0 为成功，-6 为超时
 */
public interface BlueLockPubCallBack {

    void scanDeviceCallBack(LEDevice device, int status, int rssi);

    void scanDeviceEndCallBack(int status);

    /**
     * BlueLockPub passes the raw GATT status and the new profile state here for every connection
     * change on its current connection.
     */
    void connectDeviceCallBack(int status, int state);

    /**
     * BlueLockPub.disconnectDevice reports status 0 and the disconnected profile state here right
     * after closing.
     */
    void disconnectDeviceCallBack(int status, int state);

    void readVerInfoCallBack(int status, String hwVer, String swVer, int lockType);

    void readDeviceInfoCallBack(int status, String deviceInfo, int lockState);

    void readDeviceConfigCallBack(int status, int lockMode, int openTime, int lockState, int volume);

    void setDeviceConfigCallBack(int status);

    void modifyDevicePasswordCallBack(int status);

    void modifyDeviceNamCallBack(int status);

    /**
     * BlueLockPub passes the status parsed from the lock's reply, a state of 1 when that status is
     * 0 and 0 otherwise, and the reply's lock id as the single vararg.
     */
    void openCloseDeviceCallBack(int status, int lockState, String... lockId);

    void resetDeviceCallBack(int status);

    void registeDeviceCallBack(int status);

    void readPaswdAndCardKeyCallBack(int status, int total, int index, String key, int keyType);

    void addPaswdAndCardKeyCallBack(int status);

    void deletePaswdAndCardKeyCallBack(int status);

    void readClockCallBack(int status, int year, int month, int day, int hour, int minute, int second);

    void setClockCallBack(int status);

    void configWifiCallBack(int status);

    void configServerCallBack(int status);

    void readInputStatusCallBack(int status, int inputStatus);
}
