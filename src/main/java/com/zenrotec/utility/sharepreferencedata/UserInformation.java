/*
 * Holds the application context and hands out named private preference files to the other stores
 * in this package, so init must run before any of them is read or written. Its own file keeps the
 * user as JSON, a push id, and per-user maps from house id to a long open-door validity, stored
 * under timeShare_ plus the user id. The single-house getter and setter use the stored user to
 * pick that map.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.User;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地保存的用户信息
 */
public class UserInformation {
    private static final String USER = "user";
    private static final String PUSH_ID = "pushId";
    private static final String TIME_SHARE = "timeShare_";

    private static Context appContext;

    /** 应用启动时调用 */
    public static void init(Context context) {
        // The application context outlives activities, so keeping it in a static field holds no
        // screen in memory. The given context is kept only when it returns no application context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** 应用的 Context */
    public static Context getContext() {
        return appContext;
    }

    static SharedPreferences preferences(String name) {
        // MODE_PRIVATE limits the file to this app. appContext is null until init has run.
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences preferences() {
        return preferences("user_information");
    }

    public static User getUserInfo() {
        User user = new Gson().fromJson(preferences().getString(USER, null), User.class);
        return user == null ? new User() : user;
    }

    public static void setUserInfo(User user) {
        preferences().edit().putString(USER, new Gson().toJson(user)).apply();
    }

    public static String getPushId() {
        // A missing push id reads as an empty string, not null.
        return preferences().getString(PUSH_ID, "");
    }

    public static void setPushId(String pushId) {
        preferences().edit().putString(PUSH_ID, pushId).apply();
    }

    /**
     * 该用户各房屋的开门有效期
     */
    public static Map<String, Long> getTimeShareInfo(String userId) {
        // TypeToken keeps the generic map type, which erasure would drop, so Gson builds a
        // HashMap<String, Long>. For user u1 the key is timeShare_u1.
        Map<String, Long> map = new Gson().fromJson(preferences().getString(TIME_SHARE + userId, null),
                new TypeToken<HashMap<String, Long>>() {
                }.getType());
        return map == null ? new HashMap<String, Long>() : map;
    }

    /**
     * 当前用户该房屋的开门有效期，没有时为 -1
     */
    public static Long getTimeShare(String houseId) {
        // A missing house and a missing map both give -1.
        Long value = getTimeShareInfo(getUserInfo().getUserId()).get(houseId);
        return value == null ? -1L : value;
    }

    public static void setTimeShare(String houseId, long time) {
        String userId = getUserInfo().getUserId();
        // The whole map is read, one entry is added or replaced, and the map is written back, so
        // other houses keep their values.
        Map<String, Long> map = getTimeShareInfo(userId);
        map.put(houseId, time);
        preferences().edit().putString(TIME_SHARE + userId, new Gson().toJson(map)).apply();
    }
}
