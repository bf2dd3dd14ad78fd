// Stand-in for the pay plugin, a billing service that is not rebuilt: the signed-in plugin user; no one signs in to the plugin here.
package com.chinaums.pppay.app;

public final class UserSession {
    private static String usrSysId = "";

    public static String getUsrSysId() {
        return usrSysId;
    }
}
