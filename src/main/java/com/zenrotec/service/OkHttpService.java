package com.zenrotec.service;

import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

/**
 * 带签名头的 GET 请求
 */
public class OkHttpService {

    public static RequestCall get(String url) {
        String phone = UserInformation.getUserInfo().getUserPhone();
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        String signature = Services.textToMD5L32(phone + timestamp + nonce + url + Services.TOKEN);
        return OkHttpUtils.get().url(url)
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", signature)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build();
    }
}
