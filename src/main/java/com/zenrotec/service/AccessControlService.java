/*
 * Posts goods movements and visitor invitations as form fields through OkHttpService, and reports
 * the outcome to the caller's Handler. Both public methods build an ordered field map and share
 * send. In send, the DataCallBack base handles the response first, and
 * BaseService.checkJsonDataSuccess then chooses between message 100 and the 101 error that it
 * sends itself.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.zenrotec.utility.http.DataCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 出入管理：访客邀请、物品出入登记
 */
public class AccessControlService extends BaseService {

    public AccessControlService(Context context) {
        this.mContext = context;
    }

    /**
     * 物品出入登记，成功发 100
     */
    public void addGoodsAccess(String id, String goods, String reason, String dateTime, String communityId,
                               String roomId, String roomName, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ID", id);
        params.put("Goods", goods);
        params.put("Reasons", reason);
        params.put("Date", dateTime);
        params.put("CommunityId", communityId);
        params.put("RoomId", roomId);
        // The room name goes under the RoomNo key; no separate name field is sent.
        params.put("RoomNo", roomName);
        send("http://api.example/API/AccessControl/AddGoods", params, handler);
    }

    /**
     * 访客邀请，成功发 100
     */
    public void addVisitorAccess(String id, String name, String tel, String dateTime, String reason, String isDriving,
                                 String carNo, String communityId, String roomId, String roomName, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ID", id);
        params.put("Name", name);
        params.put("Tel", tel);
        params.put("Date", dateTime);
        params.put("Reasons", reason);
        params.put("IsDriving", isDriving);
        params.put("CarNo", carNo);
        params.put("CommunityId", communityId);
        params.put("RoomId", roomId);
        params.put("RoomNo", roomName);
        send("http://api.example/API/AccessControl/AddVisitor", params, handler);
    }

    private void send(String url, Map<String, String> params, final Handler handler) {
        OkHttpService.post(url, params).build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                // The base DataCallBack handling runs before the JSON check.
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    // Success carries no obj; failures have already reached the same handler as
                    // 101 from BaseService.
                    handler.sendEmptyMessage(100);
                }
            }
        });
    }
}
