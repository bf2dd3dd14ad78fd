// Stand-in for the pay plugin, a billing service that is not rebuilt: its byte codec (Base64 text).
package com.chinaums.pppay.crypto;

import android.util.Base64;

public final class ByteCodec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
