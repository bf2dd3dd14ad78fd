/*
 * Logs at info level under the tag BlueLock, but only while Constants.DEBUGGABLE is true.
 */
package com.dh.bluelock.util;

import android.util.Log;

public class LogUtil {
    public static void log(String message) {
        if (Constants.DEBUGGABLE) {
            Log.i("BlueLock", String.valueOf(message));
        }
    }
}
