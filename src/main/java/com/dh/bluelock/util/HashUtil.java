/*
 * Computes the MD5 of a string's UTF-8 bytes, and the uppercase two-digit hex of any byte array. A
 * 16-byte digest becomes 32 characters.
 */
package com.dh.bluelock.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要与十六进制
 */
public class HashUtil {

    public static byte[] digest(String text) {
        try {
            // Every Java platform must provide MD5, so the wrapped exception is not expected.
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
