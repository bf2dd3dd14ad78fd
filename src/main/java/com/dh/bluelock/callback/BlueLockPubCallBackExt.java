/*
 * Adds result callbacks for further lock commands, and each again starts with a status. The List
 * parameters are raw, so implementers must cast the elements themselves.
 */
package com.dh.bluelock.callback;

import java.util.List;

/**
 * 扩展命令的结果回调
 */
public interface BlueLockPubCallBackExt extends BlueLockPubCallBack {

    void configWifiHeartBeatCallBack(int status);

    void flashAddKeyCallBack(int status);

    void flashReadKeyWithIndexCallBack(int status);

    void flashDeleteKeyCallBack(int status);

    void setDefaultDeviceCallBack(int status);

    void confDeviceIdAndUnitCallBack(int status);

    void readDeviceUnitCallBack(int status, String modelNumber, String pubKey);

    void confCommunityUnitCallBack(int status);

    /**
     * total and subTotal arrive together with each batch of units.
     */
    void readCommunityUnitCallBack(int status, int total, int subTotal, List unitList);

    void delCommunityUnitCallBack(int status);

    void readLockRecordCallBack(int status, int total, int subTotal, List records);

    void delLockRecordCallBack(int status);

    void readGPRSAPNCallBack(int status, String apn);

    void setGPRSAPNCallBack(int status);
}
