/*
 * Saves and loads one Msg as JSON in its own preference file; a missing value loads as a new Msg.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenrotec.entities.Msg;

/**
 * 本地保存的推送未读标记
 */
public class PushMessage {
    private static final String MSG = "msg";

    private static SharedPreferences preferences() {
        return UserInformation.preferences("push_message");
    }

    public static Msg getPushInfo() {
        // Gson gives null when nothing is stored, so a default object is returned instead.
        Msg msg = new Gson().fromJson(preferences().getString(MSG, null), Msg.class);
        return msg == null ? new Msg() : msg;
    }

    public static void setPushInformation(Msg msg) {
        preferences().edit().putString(MSG, new Gson().toJson(msg)).apply();
    }
}
