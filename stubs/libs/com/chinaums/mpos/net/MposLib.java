// Stand-in for the MPOS encryption library of the pay plugin (a native library of a billing service that is not rebuilt).
package com.chinaums.mpos.net;

public final class MposLib {

    public static String a(String securityBlock, long timestamp) throws Exception {
        throw new Exception("MPOS加密库不可用");
    }
}
