/*
 * Manages shipping addresses: two GETs parse a list or a single record, and three form POSTs add,
 * update or delete. Every response first passes BaseService.checkJsonDataSuccess, which sends 101
 * when Status or Data.Valid is false. Only after that is Data parsed, with Obj holding the payload
 * as JSON text. Results reach the caller's Handler as what codes: 100 for success, 102 for a parse
 * failure, 103 for an empty list.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.Address;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.utility.http.DataCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址：列表、详情、添加、修改、删除
 */
public class AddressService extends BaseService {
    private static final String URL = "http://api.example/API/Address/";

    public AddressService(Context context) {
        this.mContext = context;
    }

    /**
     * 地址列表：100 List&lt;AddressSimple&gt;，103 没有地址
     */
    public void getAddressList(final Handler handler) {
        OkHttpService.get(URL + "GetAddressList").execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // Data is read as a string and parsed again, so it can arrive either as a
                        // nested object or as JSON text.
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // optString gives "" when Obj is missing, and Gson turns that into null,
                        // so that case also ends in 103.
                        List<AddressSimple> list = new Gson().fromJson(data.optString("Obj"),
                                new TypeToken<List<AddressSimple>>() {
                                }.getType());
                        // A null or zero-length list sends 103 rather than 100 with an empty list.
                        if (list != null && list.size() > 0) {
                            send(handler, 100, list);
                        } else {
                            handler.sendEmptyMessage(103);
                        }
                    } catch (JSONException e) {
                        send(handler, 102, "数据解析失败");
                    }
                }
            }
        });
    }

    /**
     * 一条地址的详情：100 Address
     */
    public void getAddressById(String addressId, final Handler handler) {
        OkHttpService.get(URL + "GetAddressById/" + addressId).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // With no Obj, Gson returns null and 100 is sent with a null obj.
                        send(handler, 100, new Gson().fromJson(data.optString("Obj"), Address.class));
                    } catch (JSONException e) {
                        send(handler, 102, "数据解析失败");
                    }
                }
            }
        });
    }

    public void addAddress(String name, String phone, String provinceName, String cityName, String areaName,
                           boolean isDefault, String address, String provinceId, String cityId, String areaId,
                           Handler handler) {
        Map<String, String> params = addressParams(name, phone, provinceName, cityName, areaName, isDefault,
                address, provinceId, cityId, areaId);
        // Add and update share addressParams; update differs only by the extra ID field.
        post("AddAddress", params).execute(result(handler));
    }

    public void updateAddress(String addressId, String name, String phone, String provinceName, String cityName,
                              String areaName, boolean isDefault, String address, String provinceId, String cityId,
                              String areaId, Handler handler) {
        Map<String, String> params = addressParams(name, phone, provinceName, cityName, areaName, isDefault,
                address, provinceId, cityId, areaId);
        // Added after the shared fields to identify the address to change; deleteAddress sends
        // this key alone.
        params.put("ID", addressId);
        post("UpdateAddress", params).execute(result(handler));
    }

    public void deleteAddress(String addressId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("ID", addressId);
        post("DeleteAddress", params).execute(result(handler));
    }

    private Map<String, String> addressParams(String name, String phone, String provinceName, String cityName,
                                              String areaName, boolean isDefault, String address,
                                              String provinceId, String cityId, String areaId) {
        Map<String, String> params = new HashMap<>();
        // Short server field keys; every value is a string, and isDefault is sent as "true" or
        // "false".
        params.put("N", name);
        params.put("MP", phone);
        params.put("PN", provinceName);
        params.put("CN", cityName);
        params.put("AN", areaName);
        params.put("ISD", String.valueOf(isDefault));
        params.put("AD", address);
        params.put("PID", provinceId);
        params.put("CID", cityId);
        params.put("AID", areaId);
        return params;
    }

    /** 带签名头的表单 POST */
    private RequestCall post(String action, Map<String, String> params) {
        // Builds the call only; each caller executes it with the result callback.
        return OkHttpService.post(URL + action, params).build();
    }

    /**
     * Shared by add, update and delete: success is an empty 100 message, failure is the 101 from
     * BaseService.
     */
    private DataCallBack result(final Handler handler) {
        return new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, handler)) {
                    handler.sendEmptyMessage(100);
                }
            }
        };
    }

    /**
     * Fills a pooled Message from the handler, so obj can carry a list, an Address or an error
     * text.
     */
    private static void send(Handler handler, int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
