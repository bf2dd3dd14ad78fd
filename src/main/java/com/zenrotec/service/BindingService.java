/*
 * Binds the user to communities and rooms through two shared paths. getList issues a GET, parses
 * Data.Obj with Gson into the given list type, and sends 100 with the list, or 103 for an empty
 * result when asked to. post sends a signed form: its headers carry the stored cookie, the phone,
 * a fresh timestamp and nonce, and a signature over those values plus the JSON of the same
 * parameter map. Both paths rely on BaseService.checkJsonDataSuccess for the 101 errors.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Building;
import com.zenrotec.entities.Community;
import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.entities.EntranceGuard;
import com.zenrotec.entities.PPhones;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定小区与房屋
 */
public class BindingService extends BaseService {
    static final String HOST = "http://api.example/API/";

    public BindingService(Context context) {
        this.mContext = context;
    }

    /**
     * 搜索小区：按关键字，或按定位附近
     */
    public void searchCommunities(String keyword, String lat, String lng, boolean keywordSearch, Handler mHandler) {
        // Only the keyword is URL-encoded; lat, lng and the flag go into the query as given. For
        // example, keyword "a b" becomes "a+b".
        String url = HOST + "Binding/SearchCommunities?keyword=%s&lat=%s&lng=%s&keywordSearch=%s";
        getList(String.format(url, encode(keyword), lat, lng, keywordSearch), new TypeToken<List<Community>>() {
        }.getType(), true, mHandler);
    }

    public void bindCommunity(String communityId, Handler mHandler) {
        post(HOST + "Binding/BindCommunity", params("communityId", communityId), mHandler);
    }

    public void Buildings(String communityId, Handler mHandler) {
        // Buildings, units and houses are all parsed as Building lists, and an empty list is sent
        // as 100, not 103.
        getList(HOST + "Binding/Buildings/" + communityId, new TypeToken<List<Building>>() {
        }.getType(), false, mHandler);
    }

    public void Units(String buildingId, Handler mHandler) {
        getList(HOST + "Binding/Units/" + buildingId, new TypeToken<List<Building>>() {
        }.getType(), false, mHandler);
    }

    public void Houses(String unitId, Handler mHandler) {
        getList(HOST + "Binding/Houses/" + unitId, new TypeToken<List<Building>>() {
        }.getType(), false, mHandler);
    }

    /**
     * 我绑定的小区与房屋
     */
    public void MyProperties(Handler mHandler) {
        getList(HOST + "Binding/MyProperties", new TypeToken<List<CommunityEntity>>() {
        }.getType(), false, mHandler);
    }

    /**
     * 房屋的业主信息，没有时发 103
     */
    public void getEntranceGuard(String roomId, Handler mHandler) {
        getList(HOST + "Binding/EntranceGuard/" + roomId, new TypeToken<List<EntranceGuard>>() {
        }.getType(), true, mHandler);
    }

    /**
     * 当前小区的物业电话，没有时发 103
     */
    public void PTelephones(Handler mHandler) {
        // The community comes from the stored user info at call time, not from a parameter.
        getList(HOST + "Binding/PTelephones?communityId=" + UserInformation.getUserInfo().getCommunityId(),
                new TypeToken<List<PPhones>>() {
                }.getType(), true, mHandler);
    }

    public void BindingHouse(String comId, String roomId, Handler mHandler) {
        post(HOST + "Binding/BindingHouse", params("communityId", comId, "roomId", roomId), mHandler);
    }

    public void SetCurrentInforamtion(String comId, String roomId, Handler mHandler) {
        post(HOST + "Binding/SetCurrent", params("communityId", comId, "roomId", roomId), mHandler);
    }

    /**
     * 解除绑定
     */
    public void deleteBinding(String comId, String roomId, Handler mHandler) {
        post(HOST + "Binding/DeleteBinding", params("communityId", comId, "roomId", roomId), mHandler);
    }

    /**
     * 给业主手机发验证码
     */
    public void getValid(String roomId, String ownerTel, String ownerFlag, Handler mHandler) {
        post(HOST + "Binding/GetValid", params("roomId", roomId, "tel", ownerTel, "flag", ownerFlag), mHandler);
    }

    public void postValid(String code, String ownerTel, String ownerFlag, Handler mHandler) {
        post(HOST + "Binding/PostValid", params("code", code, "tel", ownerTel, "flag", ownerFlag), mHandler);
    }

    /**
     * 记录住户类型（1 家属，2 租户）与租期
     */
    public void postEGBind(String residentType, String ownerId, String dateStart, String dateEnd, String roomId, Handler mHandler) {
        post(HOST + "Binding/EGBind", params("residentType", residentType, "ownerId", ownerId,
                "dateStart", dateStart, "dateEnd", dateEnd, "roomId", roomId), mHandler);
    }

    static Map<String, Object> params(String... pairs) {
        // Insertion order is kept; the same map is both signed and sent as form fields.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Arguments alternate key and value, and a null value is stored as "", so
            // params("roomId", null) gives {roomId=""}. An odd count throws
            // ArrayIndexOutOfBoundsException on the last key.
            map.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return map;
    }

    private static String encode(String text) {
        try {
            // UTF-8 is always available in Java, so the fallback to raw text is not reached in
            // practice.
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * GET 一个列表：100 带列表；emptyIs103 时空列表发 103
     */
    void getList(String url, final Type type, final boolean emptyIs103, final Handler mHandler) {
        OkHttpService.get(url).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, mHandler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        List<?> list = new Gson().fromJson(data.optString("Obj"), type);
                        // Without emptyIs103, an empty or null list is still sent as 100, so
                        // callers must handle a null obj.
                        if (emptyIs103 && (list == null || list.isEmpty())) {
                            mHandler.sendEmptyMessage(103);
                            return;
                        }
                        Message msg = mHandler.obtainMessage();
                        msg.what = 100;
                        msg.obj = list;
                        mHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        // Parse failures use 102, which keeps them apart from the 101 errors that
                        // BaseService sends.
                        mHandler.sendMessage(mHandler.obtainMessage(102, "数据解析失败"));
                    }
                }
            }
        });
    }

    /**
     * 带签名的 POST：100 的 obj 为服务器的提示文字
     */
    void post(String url, Map<String, Object> params, final Handler mHandler) {
        // The stored phone and cookie are read at send time, and the timestamp and nonce are new
        // for every request.
        String phone = UserInformation.getUserInfo().getUserPhone();
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        // The signature is textToMD5L32 over phone, timestamp, nonce, Services.json(params) and
        // Services.TOKEN, joined in that order, so the fields sent are exactly the ones signed.
        PostFormBuilder post = OkHttpUtils.post().url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(phone + timestamp + nonce + Services.json(params) + Services.TOKEN));
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values go through String.valueOf, so a null not already cleared by params() would be
            // sent as "null".
            post.addParams(e.getKey(), String.valueOf(e.getValue()));
        }
        post.build().execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, mHandler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // optString falls back to the default success text only when Data has no
                        // Message.
                        mHandler.sendMessage(mHandler.obtainMessage(100, data.optString("Message", "操作成功")));
                    } catch (JSONException e) {
                        mHandler.sendMessage(mHandler.obtainMessage(102, "数据解析失败"));
                    }
                }
            }
        });
    }
}
