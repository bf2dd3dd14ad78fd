/*
 * Reads the message centre one page at a time by message type, and deletes single messages.
 * getMsgListByType pages by the id of the last message the caller holds, ten per page. It answers
 * 100 with a List<MessageData>, 103 when the page is empty, or 102 with a text when Data cannot be
 * read. deleteMessage posts the id and answers 100 on success. Neither callback calls
 * DataCallBack's own onResponse before checking the reply.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.MessageData;
import com.zenrotec.utility.http.DataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心：按类型分页取消息、删除消息
 */
public class MessageService extends BaseService {
    private static final String URL = "http://api.example/API/Message/";
    private static final int PAGE_SIZE = 10;

    public MessageService(Context context) {
        this.mContext = context;
    }

    /**
     * 取 lastId 之后的一页消息（lastId 为 "0" 时取第一页）：100 List&lt;MessageData&gt;，103 没有更多
     */
    public void getMsgListByType(int type, String lastId, final Handler handler) {
        // For example, type 2 and lastId "0" give GetMsgListByType?type=2&lastId=0&pageSize=10.
        // lastId is inserted as given, without URL encoding.
        String url = String.format(URL + "GetMsgListByType?type=%s&lastId=%s&pageSize=%s", type, lastId, PAGE_SIZE);
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // An absent Obj becomes an empty string, which Gson reads as null, so it
                        // reports 103 like an empty page.
                        List<MessageData> list = new Gson().fromJson(data.optString("Obj"),
                                new TypeToken<List<MessageData>>() {
                                }.getType());
                        if (list != null && list.size() > 0) {
                            Message msg = handler.obtainMessage();
                            msg.what = 100;
                            msg.obj = list;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(103);
                        }
                    } catch (JSONException e) {
                        Message msg = handler.obtainMessage();
                        // A parse failure here sends 102 with a text, while the list calls in
                        // FindService and OrderService send 103.
                        msg.what = 102;
                        msg.obj = "数据解析失败";
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    public void deleteMessage(String messageId, final Handler handler) {
        Map<String, String> params = new HashMap<>();
        // Id is the only form field, and success is the only thing read from the reply.
        params.put("Id", messageId);
        OkHttpService.post(URL + "DeleteMessage", params)
                .build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (checkJsonDataSuccess(response, handler)) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
    }
}
