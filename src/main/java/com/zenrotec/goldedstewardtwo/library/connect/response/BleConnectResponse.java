/*
 * Connect outcome; data is null unless code is REQUEST_SUCCESS.
 */
package com.zenrotec.goldedstewardtwo.library.connect.response;

import com.zenrotec.goldedstewardtwo.library.model.BleGattProfile;

public interface BleConnectResponse {
    /** code 0 为已连接并发现服务 */
    void onResponse(int code, BleGattProfile data);
}
