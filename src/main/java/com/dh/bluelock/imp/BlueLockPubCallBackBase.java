/*
 * Gives every callback of the extended interface an empty body, so subclasses override only the
 * results they need. The Context constructor also fetches the BlueLockPub singleton and makes this
 * object its main result callback. The callback it replaces stays in the singleton's callback map,
 * flagged false. The no-argument constructor registers nothing and leaves blckPub null.
 */
package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBackExt;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;

import java.util.List;

/**
 * 回调的空实现，子类只覆盖关心的结果
 */
public abstract class BlueLockPubCallBackBase implements BlueLockPubCallBackExt {
    protected List<LEDevice> deviceList;
    protected boolean needCmpRssi;
    protected int operateLockMode;
    protected LEDevice leDev;
    /**
     * Set only by the Context constructor. Subclasses built with the no-argument constructor find
     * it null.
     */
    protected BlueLockPub blckPub;

    public BlueLockPubCallBackBase() {
    }

    public BlueLockPubCallBackBase(Context context) {
        // bleLockInit returns the existing instance if there is one, so the context given here
        // matters only on the first call in the process.
        blckPub = BlueLockPub.bleLockInit(context);
        // Registering moves the previous main callback into callBackMap with the flag false. The
        // reply path delivers to map entries only when their flag is true, so a replaced instance
        // stops getting open and close results.
        blckPub.setResultCallBack(this);
    }

    /**
     * Scan results come from BleScanner, which BlueLockPub.scanDevice hands the main callback and
     * the callback map.
     */
    @Override
    public void scanDeviceCallBack(LEDevice device, int status, int rssi) {
    }

    @Override
    public void scanDeviceEndCallBack(int status) {
    }

    /**
     * Receives every connection-state change of BlueLockPub's current GATT connection, including
     * failed ones.
     */
    @Override
    public void connectDeviceCallBack(int status, int state) {
    }

    @Override
    public void disconnectDeviceCallBack(int status, int state) {
    }

    @Override
    public void readVerInfoCallBack(int status, String hwVer, String swVer, int lockType) {
    }

    @Override
    public void readDeviceInfoCallBack(int status, String deviceInfo, int lockState) {
    }

    @Override
    public void readDeviceConfigCallBack(int status, int lockMode, int openTime, int lockState, int volume) {
    }

    @Override
    public void setDeviceConfigCallBack(int status) {
    }

    @Override
    public void modifyDevicePasswordCallBack(int status) {
    }

    @Override
    public void modifyDeviceNamCallBack(int status) {
    }

    /**
     * Called from BlueLockPub.reply with one lock id. lockState is 1 when status is 0.
     */
    @Override
    public void openCloseDeviceCallBack(int status, int lockState, String... lockId) {
    }

    @Override
    public void resetDeviceCallBack(int status) {
    }

    @Override
    public void registeDeviceCallBack(int status) {
    }

    @Override
    public void readPaswdAndCardKeyCallBack(int status, int total, int index, String key, int keyType) {
    }

    @Override
    public void addPaswdAndCardKeyCallBack(int status) {
    }

    @Override
    public void deletePaswdAndCardKeyCallBack(int status) {
    }

    @Override
    public void readClockCallBack(int status, int year, int month, int day, int hour, int minute, int second) {
    }

    @Override
    public void setClockCallBack(int status) {
    }

    @Override
    public void configWifiCallBack(int status) {
    }

    @Override
    public void configServerCallBack(int status) {
    }

    @Override
    public void readInputStatusCallBack(int status, int inputStatus) {
    }

    @Override
    public void configWifiHeartBeatCallBack(int status) {
    }

    @Override
    public void flashAddKeyCallBack(int status) {
    }

    @Override
    public void flashReadKeyWithIndexCallBack(int status) {
    }

    @Override
    public void flashDeleteKeyCallBack(int status) {
    }

    @Override
    public void setDefaultDeviceCallBack(int status) {
    }

    @Override
    public void confDeviceIdAndUnitCallBack(int status) {
    }

    @Override
    public void readDeviceUnitCallBack(int status, String modelNumber, String pubKey) {
    }

    @Override
    public void confCommunityUnitCallBack(int status) {
    }

    @Override
    public void readCommunityUnitCallBack(int status, int total, int subTotal, List unitList) {
    }

    @Override
    public void delCommunityUnitCallBack(int status) {
    }

    @Override
    public void readLockRecordCallBack(int status, int total, int subTotal, List records) {
    }

    @Override
    public void delLockRecordCallBack(int status) {
    }

    @Override
    public void readGPRSAPNCallBack(int status, String apn) {
    }

    @Override
    public void setGPRSAPNCallBack(int status) {
    }
}
