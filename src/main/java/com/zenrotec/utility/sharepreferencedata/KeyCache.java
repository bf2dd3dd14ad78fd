/*
 * Stores the key list as a string set in its own preference file and copies the set on both read
 * and write.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 本地保存的门禁钥匙，每项为 id,password,deviceId,deviceType,name
 */
public class KeyCache {
    private static final String KEYS = "keys";

    private static SharedPreferences preferences() {
        return UserInformation.preferences("key_cache");
    }

    public static Set<String> getKeyCache() {
        Set<String> keys = preferences().getStringSet(KEYS, null);
        // The set returned by getStringSet must not be modified, so callers get a copy they may
        // change; null means nothing has been stored.
        return keys == null ? null : new HashSet<>(keys);
    }

    public static void saveKeyCache(Set<String> keys) {
        // Copying keeps later changes to the caller's set out of the stored value.
        preferences().edit().putStringSet(KEYS, keys == null ? null : new HashSet<>(keys)).apply();
    }
}
