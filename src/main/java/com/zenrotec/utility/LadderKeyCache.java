/*
 * Holds a key set and a code in static fields for the process lifetime. Saving replaces the
 * reference, and both are null until first saved.
 */
package com.zenrotec.utility;

import java.util.Set;

/**
 * 梯控钥匙和二维码的缓存
 */
public class LadderKeyCache {
    private static Set<String> keyCache;
    private static String code;

    public static Set<String> getKeyCache() {
        return keyCache;
    }

    public static void saveKeyCache(Set<String> keys) {
        keyCache = keys;
    }

    public static String getCode() {
        return code;
    }

    public static void saveCode(String value) {
        code = value;
    }
}
