// Stand-in for the pay plugin, a billing service that is not rebuilt: its crypto constants.
package com.chinaums.pppay.crypto;

public final class CryptoConstants {
    public static final String CHARSET_NAME = "UTF-8";
}
