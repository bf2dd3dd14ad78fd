// Stand-in for the pay plugin, a billing service that is not rebuilt: its string padding helpers (side 0 pads on the left, 1 on the right).
package com.chinaums.pppay.util;

public final class StringUtil {

    public static String stringToCustomLengthWithZero(String s, int length, int side) {
        return stringToCustomLengthWithChar(s, length, side, '0');
    }

    public static String stringToCustomLengthWithChar(String s, int length, int side, char c) {
        StringBuilder b = new StringBuilder(s == null ? "" : s);
        while (b.length() < length) {
            if (side == 0) {
                b.insert(0, c);
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
