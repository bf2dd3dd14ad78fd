/*
 * Receives notification bytes, and separately the result of enabling notifications.
 */
package com.zenrotec.goldedstewardtwo.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    /** 打开通知的结果，0 为成功 */
    void onResponse(int code);
}
