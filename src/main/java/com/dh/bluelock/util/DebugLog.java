/*
 * Logs at debug level under the tag BlueLock, but only while Constants.DEBUGGABLE is true.
 */
package com.dh.bluelock.util;

import android.util.Log;

public class DebugLog {
    public static void print(String message) {
        if (Constants.DEBUGGABLE) {
            Log.d("BlueLock", String.valueOf(message));
        }
    }
}
