/*
 * Saves one cookie string as JSON in its own preference file, reached through UserInformation, so
 * that class must be initialised first. Reads never return null: missing data gives an empty
 * cookie.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地保存的登录 Cookie
 */
public class CookieInformation {
    private static final String COOKIE = "cookie";

    public static class Cookie {
        private String cookieinfo = "";

        public String getCookieinfo() {
            return cookieinfo;
        }

        public void setCookieinfo(String cookieinfo) {
            this.cookieinfo = cookieinfo;
        }
    }

    private static SharedPreferences preferences() {
        return UserInformation.preferences("cookie_information");
    }

    public static Cookie getUserInfo() {
        // When nothing is stored, getString gives null and Gson returns null for null input, so a
        // new Cookie is used instead.
        Cookie cookie = new Gson().fromJson(preferences().getString(COOKIE, null), Cookie.class);
        if (cookie == null) {
            cookie = new Cookie();
        }
        // A stored JSON null for the field would override the empty default, so it is reset to
        // empty here.
        if (cookie.getCookieinfo() == null) {
            cookie.setCookieinfo("");
        }
        return cookie;
    }

    public static void setUserInfo(Cookie cookie) {
        // apply writes to disk in the background, but later reads see the new value at once.
        preferences().edit().putString(COOKIE, new Gson().toJson(cookie)).apply();
    }
}
