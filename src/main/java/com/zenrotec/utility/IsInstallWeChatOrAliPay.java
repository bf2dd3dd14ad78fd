/*
 * Tells whether particular apps are installed by asking PackageManager for their package info. A
 * NameNotFoundException means the app is absent, and each public check passes one fixed package
 * name.
 */
package com.zenrotec.utility;

import android.content.Context;
import android.content.pm.PackageManager;

public class IsInstallWeChatOrAliPay {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
