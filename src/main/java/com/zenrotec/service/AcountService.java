/*
 * Wraps the account endpoints under one HTTPS host: each public method fills an ordered form map
 * and hands it to post or get, which attach phone, timestamp, nonce, an MD5 signature and the
 * stored cookie, then a DataCallBack answers through the caller's Handler with what 100 and a
 * result in obj. The static token is written by getToken and read by Login, so getToken has to
 * succeed first or Login sends an empty token. logon stores the returned User and session cookie
 * in UserInformation and CookieInformation. Later calls read the phone from that stored user
 * through userPhone, so they need an earlier login. When checkJsonDataSuccess returns false, these
 * callbacks send nothing themselves.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号：登录、注册、验证码、修改密码、推送、积分
 */
public class AcountService extends BaseService {
    /**
     * Every endpoint URL is this prefix plus the action name, and GET signatures cover the full
     * resulting URL.
     */
    private static final String HOST = "https://api.example/API/Account/";
    /** 登录前取得的令牌 */
    private static String token = "";

    /**
     * The context is kept only to build each DataCallBack.
     */
    public AcountService(Context context) {
        this.mContext = context;
    }

    /**
     * 获取令牌，成功时 obj 为该手机号
     */
    public void getToken(final String phone, final Handler mHandler) {
        get(HOST + "GetToken/" + phone, phone).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                // On success Data.Obj becomes the token for the next Login, and the phone goes
                // back as obj so the caller can chain into Login.
                if (checkJsonDataSuccess(response, mHandler)) {
                    token = obj(response).optString("Obj");
                    send(mHandler, 100, phone);
                }
            }
        });
    }

    /**
     * 登录，成功后保存用户与 Cookie
     */
    public void Login(String phone, String password, Handler mHandler) {
        // LinkedHashMap iterates in insertion order, so the signature input from Services.json and
        // the form fields both see Phone, Password, Token in the order put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Phone", phone);
        params.put("Password", password);
        // This is the value from the last successful getToken, or the initial empty string if none
        // has succeeded.
        params.put("Token", token);
        logon(HOST + "Logon", phone, password, params, mHandler);
    }

    /**
     * 重新获取用户信息（如绑定小区后），与登录一样保存
     */
    public void getData(String phone, String password, int type, Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Phone", phone);
        params.put("Password", password);
        // The int is sent as its decimal text, e.g. 2 becomes "2".
        params.put("Type", String.valueOf(type));
        logon(HOST + "GetData", phone, password, params, mHandler);
    }

    /**
     * Shared by Login and getData: both answers carry the same user object, so the parsing, saving
     * and cookie capture live here once.
     */
    private void logon(String url, final String phone, final String password, Map<String, String> params,
                       final Handler mHandler) {
        post(url, phone, params).execute(new DataCallBack(mContext, mHandler) {
            // Each request gets its own callback, so this cookie belongs to this response only.
            // The library calls parseNetworkResponse before onResponse, which fills it before it
            // is read.
            private String cookie;

            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // This is null when the header is absent. With several Set-Cookie headers OkHttp
                // returns only the last one.
                cookie = response.header("Set-Cookie");
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (!checkJsonDataSuccess(response, mHandler)) {
                    return;
                }
                // obj() yields an empty object when Data is missing or unparsable, so a bad answer
                // lands here as null and is reported as 101 rather than throwing.
                JSONObject obj = obj(response).optJSONObject("Obj");
                if (obj == null) {
                    send(mHandler, 101, "数据解析失败");
                    return;
                }
                // optString turns missing keys into empty strings. Phone and password come from
                // the arguments, not the response, so the stored user can sign later requests.
                User user = new User();
                user.setUserId(obj.optString("UserId"));
                user.setUserName(obj.optString("Name"));
                user.setUserPhone(phone);
                user.setUserPassword(password);
                user.setUserThumbnail(obj.optString("Thumbnail"));
                user.setCommunityId(obj.optString("CommunityId"));
                user.setCommuntiyName(obj.optString("CommunityName"));
                user.setCommuntiyCityId(obj.optString("CityId"));
                user.setPropertyId(obj.optString("PropertyId"));
                user.setPropertyPhone(obj.optString("PropertyPhone"));
                user.setHouseId(obj.optString("HouseId"));
                user.setHouseName(obj.optString("HouseName"));
                UserInformation.setUserInfo(user);
                if (cookie != null) {
                    CookieInformation.Cookie info = new CookieInformation.Cookie();
                    // Only the name=value part before the first semicolon is kept, e.g. "sid=abc;
                    // path=/; HttpOnly" stores "sid=abc". With no Set-Cookie header the previously
                    // stored cookie stays in use.
                    info.setCookieinfo(cookie.split(";")[0]);
                    CookieInformation.setUserInfo(info);
                }
                // The User object itself is the obj of the success message.
                send(mHandler, 100, user);
            }
        });
    }

    /**
     * 登记推送设备，成功时 obj 为推送别名
     */
    public void setLoginUserPush(String deviceId, final Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        // A null device id is sent as an empty string, so the map holds no null value for the
        // signature or the form.
        params.put("DeviceId", deviceId == null ? "" : deviceId);
        // The phone header comes from the stored user, so this needs a prior login.
        post(HOST + "SetLoginUserPush", userPhone(), params).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, mHandler)) {
                    send(mHandler, 100, obj(response).optString("Obj"));
                }
            }
        });
    }

    /**
     * 完成某操作（url）后的积分提示，成功时 obj 为提示文字
     */
    public void setIntegralTip(final Handler mHandler, String url) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Url", url);
        // url names the finished action, and the server's tip text comes back in obj.
        post(HOST + "IntegralTip", userPhone(), params).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, mHandler)) {
                    send(mHandler, 100, obj(response).optString("Obj"));
                }
            }
        });
    }

    /**
     * 发送短信验证码，type 0 注册，1 找回密码
     */
    public void GetCode(String phone, String type, Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Phone", phone);
        params.put("Type", type);
        // The simple path reports success as 100 with Data.Message as obj.
        simple(HOST + "GetCode", phone, params, mHandler);
    }

    /**
     * 校验短信验证码
     */
    public void VaildCode(String phone, String code, String type, Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Phone", phone);
        params.put("Code", code);
        params.put("Type", type);
        simple(HOST + "ValidCode", phone, params, mHandler);
    }

    /**
     * 验证码校验通过后设置新密码
     */
    public void ChangePassword(String phone, String password, Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Phone", phone);
        params.put("Password", password);
        simple(HOST + "ChangePassword", phone, params, mHandler);
    }

    /**
     * 注册
     */
    public void Register(String phone, String code, String password, Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Phone", phone);
        params.put("Code", code);
        params.put("Password", password);
        simple(HOST + "Register", phone, params, mHandler);
    }

    /**
     * 修改昵称与头像
     */
    public void changeInformation(String name, String thumbnail, Handler mHandler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Name", name);
        params.put("Thumbnail", thumbnail);
        // The stored user's phone is the identity here, unlike the registration calls, which pass
        // it in.
        simple(HOST + "ChangeInformation", userPhone(), params, mHandler);
    }

    /**
     * 该房屋是否已认证：是 100，否 103
     */
    public void getApprove(String houseId, String userId, final Handler mHandler) {
        // Both ids are concatenated into the query as given, and this exact string is signed by
        // get.
        String url = HOST + "GetApprove?houseId=" + houseId + "&userId=" + userId;
        get(url, userPhone()).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, mHandler)) {
                    // optBoolean gives false for a missing or non-boolean Obj, so only a true
                    // value yields 100 and all else yields 103, with no obj.
                    mHandler.sendEmptyMessage(obj(response).optBoolean("Obj") ? 100 : 103);
                }
            }
        });
    }

    /**
     * This is the common path for calls whose only result is a server message.
     */
    private void simple(String url, String phone, Map<String, String> params, final Handler mHandler) {
        post(url, phone, params).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, mHandler)) {
                    send(mHandler, 100, obj(response).optString("Message"));
                }
            }
        });
    }

    /**
     * This reads whatever user logon last stored.
     */
    private static String userPhone() {
        return UserInformation.getUserInfo().getUserPhone();
    }

    /**
     * The signature is textToMD5L32 of phone + timestamp + nonce + full URL + Services.TOKEN. A
     * fresh timestamp and nonce are taken on every call.
     */
    private static RequestCall get(String url, String phone) {
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        return OkHttpUtils.get().url(url)
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(phone + timestamp + nonce + url + Services.TOKEN))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build();
    }

    /**
     * This is the same header scheme as get, except the signed text holds Services.json(params) in
     * place of the URL. So the form sent and the signed text come from the same map.
     */
    private static RequestCall post(String url, String phone, Map<String, String> params) {
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        PostFormBuilder post = OkHttpUtils.post().url(url)
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(phone + timestamp + nonce + Services.json(params) + Services.TOKEN))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo());
        // Form fields are added in the map's insertion order.
        for (Map.Entry<String, String> e : params.entrySet()) {
            post.addParams(e.getKey(), e.getValue());
        }
        return post.build();
    }

    /** 返回中的 Data */
    private static JSONObject obj(String response) {
        // Data is parsed as a second JSON document, e.g. {"Data":"{\"Obj\":\"t1\"}"} gives
        // {"Obj":"t1"}. Any failure returns an empty object, so callers' opt reads fall back to
        // defaults.
        try {
            return new JSONObject(new JSONObject(response).getString("Data"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void send(Handler handler, int what, Object obj) {
        // obtainMessage takes a Message from the handler's pool, already targeted at that handler.
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
