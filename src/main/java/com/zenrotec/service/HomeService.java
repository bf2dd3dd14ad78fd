/*
 * Handles two home-screen calls: fetching the elevator QR code content for the current house,
 * which is mirrored into LadderKeyCache, and clearing the red dot for one message type. Both go
 * through OkHttpService's signed requests and answer on the caller's Handler with 100 on success.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 首页：梯控二维码、红点
 */
public class HomeService extends BaseService {

    public HomeService(Context context) {
        this.mContext = context;
    }

    /**
     * 梯控二维码，100 时 obj 为二维码内容并存入 LadderKeyCache；没有梯控时 103
     */
    public void getLadderCoder(final Handler handler) {
        String url = "http://api.example/API/Home/GetLadderCode/%s";
        // The house id from the stored user info fills the last path segment before the URL is
        // signed.
        url = String.format(url, UserInformation.getUserInfo().getHouseId());
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // isNull is checked first because org.json's optString turns a JSON null
                        // into the text "null", which would otherwise be cached and handed on as a
                        // code.
                        String code = data.isNull("Obj") ? "" : data.optString("Obj");
                        if (TextUtils.isEmpty(code)) {
                            // Saving null keeps the cache in step with a reply that carries no
                            // code.
                            LadderKeyCache.saveCode(null);
                            handler.sendEmptyMessage(103);
                        } else {
                            LadderKeyCache.saveCode(code);
                            Message msg = handler.obtainMessage();
                            msg.what = 100;
                            msg.obj = code;
                            handler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        // Unreadable Data gives 102, kept apart from the 103 for having no code.
                        handler.sendEmptyMessage(102);
                    }
                }
            }
        });
    }

    /**
     * 清除一类消息的红点（9 物业消息，6 意见反馈）
     */
    public void deleteRedPoint(int type, final Handler handler) {
        String url = "http://api.example/API/Home/DeleteRedPoint";
        HashMap<String, String> params = new HashMap<>();
        // The type number is sent as decimal text. The reply is checked only with checkJsonData,
        // and Data is not read.
        params.put("type", String.valueOf(type));
        OkHttpService.post(url, params).build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        if (checkJsonData(response, handler)) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
    }
}
