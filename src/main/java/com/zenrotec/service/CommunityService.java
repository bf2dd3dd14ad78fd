/*
 * Sends the resident's community requests (own community with its rooms, visitor registration, and
 * an application for an unlisted community). Each one builds an endpoint path on
 * BindingService.HOST and hands the request and the caller's Handler to one BindingService that
 * lives as long as this object.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.MyProperties;

import java.util.List;

/**
 * 我的小区、访客登记、申请新小区
 */
public class CommunityService extends BaseService {
    /**
     * All three calls go through this single instance, which is built from the same Context the
     * service was given.
     */
    private final BindingService calls;

    public CommunityService(Context context) {
        this.mContext = context;
        this.calls = new BindingService(context);
    }

    /**
     * 我的小区及其房屋，没有时发 103
     */
    public void getMyCommunity(Handler mHandler) {
        calls.getList(BindingService.HOST + "Community/MyCommunity", new TypeToken<List<MyProperties>>() {
        }.getType(), true, mHandler);
    }

    public void addVisitorAccess(String id, String name, String tel, String visitTime, String reason, String isDriving,
                                 String carNo, String communityId, String roomId, String roomName, Handler mHandler) {
        // BindingService.params takes alternating key and value arguments, ten pairs here, so a
        // new field needs both its key and its value added together.
        calls.post(BindingService.HOST + "Community/AddVisitor", BindingService.params("ID", id, "Name", name, "Tel", tel, "VisitTime", visitTime,
                "Reason", reason, "IsDriving", isDriving, "CarNo", carNo, "CommunityId", communityId,
                "RoomId", roomId, "RoomName", roomName), mHandler);
    }

    /**
     * 申请添加未收录的小区
     */
    public void applyCommunity(String name, String area, String address, Handler mHandler) {
        calls.post(BindingService.HOST + "Community/Apply", BindingService.params("Name", name, "Area", area, "Address", address), mHandler);
    }
}
