/*
 * Talks to the entrance-guard endpoints: whether the current user is disabled, how long door
 * access stays valid, uploading an open-door record, fetching a room's keys and generating visitor
 * passwords. Every method sends its request through OkHttpService, so each request carries the
 * signature headers. Each answers on the caller's Handler from a DataCallBack, and reads the reply
 * only after checkJsonDataSuccess or checkJsonData accepts it. Most calls send 100 with the parsed
 * result and 102 when Data or Obj cannot be read; setOpenDoorLog2 uses 102 for its success
 * instead. getKeyChain also rewrites KeyCache and LadderKeyCache from the reply.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.KeyCache;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 门禁：开门权限、钥匙、开门日志、访客密码
 */
public class EntranceGuardService extends BaseService {

    public EntranceGuardService(Context context) {
        this.mContext = context;
    }

    /**
     * 当前用户是否被禁用，100 时 obj 为 Boolean（true 为禁用）
     */
    public void checkDisable(final Handler handler) {
        String url = "http://api.example/API/EntranceGuard/IsDisabled/%s";
        // The house id from the stored user info fills the last path segment before
        // OkHttpService.get signs the request, because the signature covers the complete URL.
        url = String.format(url, UserInformation.getUserInfo().getHouseId());
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // Data arrives as a JSON string inside the outer object, so it is parsed a
                        // second time before Obj is read.
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        // optBoolean yields false when Obj is missing or not a boolean, so such a
                        // reply reads as not disabled.
                        msg.obj = data.optBoolean("Obj");
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        handler.sendEmptyMessage(102);
                    }
                }
            }
        });
    }

    /**
     * 开门有效期，100 时 msg.getData() 含 UserEnable、ISEnable、ISArrears、Temporary_Date、EDate
     */
    public void checkCanUse(final Handler handler) {
        String url = "http://api.example/API/EntranceGuard/CanUse/%s";
        url = String.format(url, UserInformation.getUserInfo().getHouseId());
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // getJSONObject throws when Obj is absent or not an object, which ends in
                        // 102 rather than a Bundle of defaults.
                        JSONObject o = new JSONObject(new JSONObject(response).getString("Data")).getJSONObject("Obj");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("UserEnable", o.optBoolean("UserEnable"));
                        bundle.putBoolean("ISEnable", o.optBoolean("ISEnable"));
                        bundle.putBoolean("ISArrears", o.optBoolean("ISArrears"));
                        bundle.putString("Temporary_Date", o.optString("Temporary_Date"));
                        // A missing EDate becomes 0 and a missing Temporary_Date becomes an empty
                        // string, so callers cannot tell missing from zero or empty.
                        bundle.putInt("EDate", o.optInt("EDate"));
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        handler.sendEmptyMessage(102);
                    }
                }
            }
        });
    }

    /**
     * 上传一次开门记录；服务器保存后把该记录（JSONObject）以 102 交给调用方存入本地日志表
     */
    public void setOpenDoorLog2(final Handler handler, String keyId, boolean status, long second, String memo) {
        String url = "http://api.example/API/EntranceGuard/OpenDoorLog";
        HashMap<String, String> params = new HashMap<>();
        params.put("keyId", keyId);
        // The flag and the second count go out as their String.valueOf text, for example true and
        // 15.
        params.put("status", String.valueOf(status));
        params.put("uSecond", String.valueOf(second));
        params.put("memo", memo);
        post(url, params).build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        Message msg = handler.obtainMessage();
                        // Success is reported as 102 here, with obj holding the saved record as a
                        // JSONObject. A parse failure only prints the stack trace and sends no
                        // message from this block.
                        msg.what = 102;
                        msg.obj = data.getJSONObject("Obj");
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 老智能门锁开门成功后的记录
     */
    public void EGLog(String deviceId, final Handler handler) {
        String url = "http://api.example/API/EntranceGuard/EGLog";
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        post(url, params).build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // This reply is accepted through checkJsonData and Data is never read; the only
                // message sent is 100.
                if (checkJsonData(response, handler)) {
                    handler.sendEmptyMessage(100);
                }
            }
        });
    }

    /**
     * 该房屋的门禁钥匙，100 时 obj 为 List&lt;KeyChain&gt;；同时存入 KeyCache（门禁）与 LadderKeyCache（梯控）
     */
    public void getKeyChain(String roomId, final Handler handler) {
        String url = "http://api.example/API/EntranceGuard/GetKeyChain/%s";
        url = String.format(url, roomId);
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // optString gives an empty string when Obj is absent, and Gson returns
                        // null for empty input, which is why the null check below is needed.
                        List<KeyChain> list = new Gson().fromJson(data.optString("Obj"),
                                new TypeToken<List<KeyChain>>() {
                                }.getType());
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Both sets drop entries whose joined text is identical, so a duplicated
                        // key is cached once.
                        Set<String> doors = new HashSet<>();
                        Set<String> ladders = new HashSet<>();
                        for (KeyChain key : list) {
                            // A key with no DevSN is a door key, for example id 7, password 1234,
                            // device 3, type 1, name Gate A gives "7,1234,3,1,Gate A". A key with
                            // a DevSN goes to the ladder set as DevMac,DevSN,DevEkey,DevType,Name.
                            if (TextUtils.isEmpty(key.getDevSN())) {
                                doors.add(key.getId() + "," + key.getPassword() + "," + key.getDeviceId() + ","
                                        + key.getDeviceType() + "," + key.getName());
                            } else {
                                ladders.add(key.getDevMac() + "," + key.getDevSN() + "," + key.getDevEkey() + ","
                                        + key.getDevType() + "," + key.getName());
                            }
                        }
                        // Both caches are written before the Handler hears anything, even with
                        // empty sets when no keys came back, so the caches follow this reply.
                        KeyCache.saveKeyCache(doors);
                        LadderKeyCache.saveKeyCache(ladders);
                        // An empty list sends 103 with no obj.
                        if (list.size() > 0) {
                            Message msg = handler.obtainMessage();
                            msg.what = 100;
                            msg.obj = list;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(103);
                        }
                    } catch (JSONException e) {
                        handler.sendEmptyMessage(102);
                    }
                }
            }
        });
    }

    /**
     * 生成访客密码，100 时 obj 为 ArrayList&lt;String&gt;，每项为 门禁名称,密码,有效日期
     */
    public void getYdPass(String communityId, String keyIds, String name, String phone, String reason,
                          String roomId, final Handler handler) {
        String url = "http://api.example/API/EntranceGuard/YdPass";
        HashMap<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        params.put("keyIds", keyIds);
        params.put("name", name);
        params.put("tel", phone);
        params.put("reason", reason);
        params.put("roomId", roomId);
        post(url, params).build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // getJSONArray throws when Obj is absent or not an array, giving 102.
                        JSONArray array = new JSONObject(new JSONObject(response).getString("Data")).getJSONArray("Obj");
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            // A missing field becomes an empty string, so a pass with no EndDate
                            // yields "Gate A,5678,".
                            list.add(o.optString("Name") + "," + o.optString("Password") + "," + o.optString("EndDate"));
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        msg.obj = list;
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        handler.sendEmptyMessage(102);
                    }
                }
            }
        });
    }

    /**
     * Returns the unbuilt builder. Every caller calls build() at once, so no form fields are added
     * after OkHttpService.post has signed the params.
     */
    private PostFormBuilder post(String url, Map<String, String> params) {
        return OkHttpService.post(url, params);
    }
}
