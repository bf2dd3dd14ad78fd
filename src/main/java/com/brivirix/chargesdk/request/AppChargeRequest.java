/*
 * Holds an order id and a token and serializes them as one UTF-8 byte array joined by a single
 * '|'. Both fields start as empty strings, so an unset field leaves its side of the separator
 * empty.
 */
package com.brivirix.chargesdk.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class AppChargeRequest {

    private String token = "";
    private String orderId = "";

    public void setToken(String token) {
        this.token = token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    // 充电请求: orderId|token, the same '|' fields as the station's own records
    public byte[] writeToStream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Example: orderId "A1" and token "t" give the bytes of "A1|t".
            out.write((orderId + "|" + token).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
