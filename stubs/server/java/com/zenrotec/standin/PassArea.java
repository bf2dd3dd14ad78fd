// Stand-in for the access-control part of the backend (api.example/API/AccessControl/*): visitor invitations and goods
// requests per user and room, on state seeded from seed/pass.json; a room the user is not bound to is refused.
package com.zenrotec.standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class PassArea implements StandInBackend.Area {
    private static final String BASE = "/API/AccessControl/";

    /** Visitor invitations as stored (the request's fields, plus Phone of the inviter and Status). */
    public final List<Map<String, String>> visitors = new ArrayList<>();
    /** Goods requests as stored (the request's fields, plus Phone and Status: 0 waiting for approval). */
    public final List<Map<String, String>> goods = new ArrayList<>();

    public PassArea() {
        for (JsonElement e : StandInBackend.seed("pass").getAsJsonArray("visitors")) {
            visitors.add(StandInBackend.GSON.fromJson(e, Map.class));
        }
        for (JsonElement e : StandInBackend.seed("pass").getAsJsonArray("goods")) {
            goods.add(StandInBackend.GSON.fromJson(e, Map.class));
        }
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals("api.example") || !call.path.startsWith(BASE)) {
            return null;
        }
        String action = call.path.substring(BASE.length());
        List<Map<String, String>> list = "AddVisitor".equals(action) ? visitors : "AddGoods".equals(action) ? goods : null;
        if (list == null) {
            return null;
        }
        AccountArea.Account user = StandInBackend.area(AccountArea.class).account(call.phone());
        if (user == null) {
            return StandInBackend.fail("请先登录");
        }
        if (empty(call.param("RoomId")) || call.param("CommunityId") == null || StandInBackend.area(CommunityArea.class)
                .binding(call.phone(), call.param("CommunityId"), call.param("RoomId")) == null) {
            return StandInBackend.invalid("您不是该房屋的住户");
        }
        String required = list == visitors ? "Name" : "Goods";
        if (empty(call.param(required)) || empty(call.param("Date")) || empty(call.param("Reasons"))) {
            return StandInBackend.invalid("信息不完整");
        }
        Map<String, String> record = new LinkedHashMap<>(call.params);
        record.put("Phone", call.phone());
        record.put("Status", "0");
        list.add(record);
        return StandInBackend.ok(null);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
