/*
 * Gives two face calls that report through a Handler. getFaceInfo sends a GET via OkHttpService
 * and maps whether Data.Obj is present to 100 or 101. addFace builds its own multipart POST with
 * the same phone, timestamp, nonce, signature and cookie headers used elsewhere, then reports 100
 * or 103 with a message. Both callbacks run DataCallBack's own onResponse before building their
 * result message.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 人脸识别
 */
public class FaceService extends BaseService {

    /**
     * The context is kept only to build each DataCallBack.
     */
    public FaceService(Context context) {
        this.mContext = context;
    }

    /**
     * 获取人脸信息：100 已上传，101 未上传
     */
    public void getFaceInfo(final Handler handler) {
        String url = "http://api.example/API/Face/GetFaceInfo";
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                // DataCallBack's own response handling runs first, then the face status is
                // decided.
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // Data is read as JSON text and parsed again, the same way
                        // AcountService.obj does.
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        Message msg = handler.obtainMessage();
                        // isNull is true for a missing key or JSON null, so {"Obj":null} gives 101
                        // and {"Obj":{...}} gives 100.
                        msg.what = data.isNull("Obj") ? 101 : 100;
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        // An unreadable Data counts as no face uploaded.
                        handler.sendEmptyMessage(101);
                    }
                }
            }
        });
    }

    /**
     * 上传人脸照片：100 成功，101 网络失败，103 服务器提示（obj）
     */
    public void addFace(final Handler handler, File file) {
        String url = "https://api.example/API/Face/AddFace";
        // The phone comes from the logged-in user stored by logon.
        String phone = UserInformation.getUserInfo().getUserPhone();
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        // The signed text holds only phone, timestamp, nonce and TOKEN, with no form fields,
        // unlike AcountService.post.
        String signature = Services.textToMD5L32(phone + timestamp + nonce + Services.TOKEN);
        OkHttpUtils.post().url(url)
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", signature)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType", "image/jpeg")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // The message is obtained up front so every branch below fills the same
                        // one before the single send.
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject json = new JSONObject(response);
                            // Here Data is read as a nested JSON object, not as text, and success
                            // needs Status true, an object Data and Data.Valid true together.
                            JSONObject data = json.optJSONObject("Data");
                            if (json.optBoolean("Status") && data != null && data.optBoolean("Valid")) {
                                msg.what = 100;
                            } else {
                                msg.what = 103;
                                // Data.Message is preferred when present, otherwise the top-level
                                // Message is used, which is empty text if that is missing too.
                                msg.obj = data != null && data.has("Message") ? data.optString("Message") : json.optString("Message");
                            }
                        } catch (JSONException e) {
                            // An unparsable body still reaches the handler as 103, with a fixed
                            // text in obj.
                            msg.what = 103;
                            msg.obj = "数据解析失败";
                        }
                        handler.sendMessage(msg);
                    }
                });
    }
}
