/*
 * Reports the device as its manufacturer and model, and the system as "Android" followed by the
 * release string.
 */
package com.zenrotec.utility;

import android.os.Build;

public class OSHelper {

    public static String getName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
