/*
 * Outcome of one characteristic write started by BluetoothClient.write.
 */
package com.zenrotec.goldedstewardtwo.library.connect.response;

public interface BleWriteResponse {
    /** 0 为写入成功 */
    void onResponse(int code);
}
