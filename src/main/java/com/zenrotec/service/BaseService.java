/*
 * Shared JSON checks for the service classes: each decides whether a server reply counts as
 * success and, if not, posts a 101 message with text to the caller's Handler. The text is the
 * server's Message when present, a generic retry prompt when it is not, or a parse-failure notice
 * when the JSON cannot be read.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务基类：检查返回的 json，失败时给 Handler 发 101 与错误文字
 */
public class BaseService {
    /**
     * Set by each subclass constructor; BaseService itself never reads it.
     */
    protected Context mContext;

    /**
     * Status 为 true 时返回 true；否则发送错误消息
     */
    protected boolean checkJsonData(String response, Handler handler) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("Status")) {
                return true;
            }
            sendError(handler, json.optString("Message"));
        } catch (JSONException | NullPointerException e) {
            sendError(handler, "数据解析失败");
        }
        return false;
    }

    /**
     * Status 与 Data.Valid 都为 true 时返回 true；否则发送错误消息
     */
    protected boolean checkJsonDataSuccess(String response, Handler handler) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optBoolean("Status")) {
                sendError(handler, json.optString("Message"));
                return false;
            }
            // A missing Data key throws and ends in the parse-failure message instead of a Valid
            // check.
            JSONObject data = new JSONObject(json.getString("Data"));
            if (!data.optBoolean("Valid")) {
                sendErrorMessage(handler, data);
                return false;
            }
            return true;
        } catch (JSONException | NullPointerException e) {
            sendError(handler, "数据解析失败");
        }
        return false;
    }

    /**
     * 发送 Data 中的 Message
     */
    protected void sendErrorMessage(Handler handler, JSONObject data) {
        sendError(handler, data == null ? null : data.optString("Message"));
    }

    private void sendError(Handler handler, String text) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 101;
        // optString returns "" for a missing Message, so a reply such as {"Status":false} yields
        // the generic retry text.
        msg.obj = TextUtils.isEmpty(text) ? "请求失败，请稍后重试" : text;
        handler.sendMessage(msg);
    }
}
