// Stand-in for the pay plugin, a billing service that is not rebuilt: its TLV pay-data command: each non-empty field as tag, two-digit length, value.
package com.chinaums.pppay.util;

public final class TPOSCommand {

    public static String createTLVPayData(String type, String data, boolean isPayCode, String usrSysId, String obfuscatedId) {
        StringBuilder b = new StringBuilder();
        String[] fields = {type, data, isPayCode ? "1" : "0", usrSysId, obfuscatedId};
        for (int i = 0; i < fields.length; i++) {
            if (!Common.isNullOrEmpty(fields[i])) {
                b.append(i + 1).append(String.format("%02d", fields[i].length())).append(fields[i]);
            }
        }
        return b.toString();
    }
}
