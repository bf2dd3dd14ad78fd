/*
 * Builds the signed requests that every service here sends. Each call reads the user's phone and
 * takes a fresh timestamp and nonce. It hashes phone, timestamp, nonce, the request content and
 * Services.TOKEN with Services.textToMD5L32 to make the signature header, and takes the Cookie
 * header from the stored cookie info.
 */
package com.zenrotec.service;

import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

/**
 * 带签名头的 GET 请求与表单 POST
 */
public class OkHttpService {

    public static RequestCall get(String url) {
        String phone = UserInformation.getUserInfo().getUserPhone();
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        // For GET the signed content is the full URL, query included, so the URL must not change
        // after this point or it will no longer match its signature.
        String signature = Services.textToMD5L32(phone + timestamp + nonce + url + Services.TOKEN);
        return OkHttpUtils.get().url(url)
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", signature)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build();
    }

    /**
     * 表单 POST：签名取参数的 json，带 Cookie
     */
    public static PostFormBuilder post(String url, Map<String, String> params) {
        String phone = UserInformation.getUserInfo().getUserPhone();
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        // For POST the signed content is Services.json of the params instead of the URL, so form
        // fields added to the returned builder later fall outside the signature.
        String signature = Services.textToMD5L32(phone + timestamp + nonce + Services.json(params) + Services.TOKEN);
        PostFormBuilder post = OkHttpUtils.post().url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", signature);
        // Each map entry becomes one form field, added in the map's iteration order.
        for (Map.Entry<String, String> e : params.entrySet()) {
            post.addParams(e.getKey(), e.getValue());
        }
        return post;
    }
}
