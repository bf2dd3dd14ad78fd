/*
 * Static helpers for request signing and display. They produce a timestamp and a six-digit random
 * value, a lowercase hex MD5 digest and Gson serialization of parameter maps. They also convert
 * server file keys and server times for display. The helpers share no mutable state apart from the
 * public net flag; the random source and the phone pattern are created once and reused by every
 * call.
 */
package com.zenrotec.activity.base;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 接口签名与通用工具
 */
public class Services {
    /** 签名密钥，拼在签名串末尾 */
    public static final String TOKEN = "GoldedStewardTwoToken";
    private static final String IMAGE_URL = "http://api.example/API/File/GetFile/";
    /** 网络是否可用，由 NetState 更新 */
    public static boolean net = true;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 请求时间戳 */
    public static String timeFormat() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /** 6 位随机数 */
    public static String createRandom() {
        // nextInt(900000) yields 0..899999, so the result always lies in 100000..999999 and has
        // exactly six digits.
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    /** 32 位小写 MD5 */
    public static String textToMD5L32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and padding to two digits writes each byte as two hex
                // characters; for example byte -1 becomes ff. The 16-byte MD5 digest therefore
                // gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is reported as an unchecked error, so callers need no checked
            // exception handling.
            throw new IllegalStateException(e);
        }
    }

    /** 表单参数转 json，作签名用 */
    public static String json(Map<String, ?> params) {
        return new Gson().toJson(params);
    }

    /** 服务器文件名转图片地址 */
    public static String getImageUrl(String key) {
        // Null, empty, or already absolute keys beginning with http are returned unchanged. Any
        // other key is appended to the fixed file endpoint.
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key;
        }
        return IMAGE_URL + key;
    }

    /** 服务器时间截到分钟：2020-05-01T12:30:45 → 2020-05-01 12:30 */
    public static String subStr(String time) {
        if (time == null) {
            return "";
        }
        time = time.replace('T', ' ');
        // Strings of 16 characters or fewer are kept whole; for example 2020-05-01 stays
        // 2020-05-01.
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    public static boolean isPhone(String phone) {
        // Accepts exactly 11 digits whose first digit is 1 and second digit is 3 to 9. Null
        // returns false.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
