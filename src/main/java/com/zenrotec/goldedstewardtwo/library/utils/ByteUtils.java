/*
 * Converts between byte arrays and hex text, two digits per byte.
 */
package com.zenrotec.goldedstewardtwo.library.utils;

/**
 * 字节与十六进制字符串互转
 */
public class ByteUtils {

    /** 每字节两位小写十六进制 */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes at two digits: -1 becomes "ff", not a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
        }
        return sb.toString();
    }

    /** 每两位十六进制一个字节；长度为奇数时末位单独成一个字节 */
    public static byte[] stringToBytes(String text) {
        int len = text.length();
        // Rounds up for odd lengths: "abc" gives 2 bytes, 0xab and 0x0c.
        byte[] bytes = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) Integer.parseInt(text.substring(i, Math.min(i + 2, len)), 16);
        }
        return bytes;
    }
}
