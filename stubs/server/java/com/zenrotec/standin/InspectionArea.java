// Part of the stand-in backend: home inspection (验房) of a resident's room: the notice page, companions, starting
// the inspection, the defects found with their repair tasks, and the resident's score of a handled defect.
package com.zenrotec.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class InspectionArea implements StandInBackend.Area {
    private static final String HOST = "backend.example";

    private final JsonObject seed = StandInBackend.seed("inspection");
    private final JsonObject community = StandInBackend.seed("community");
    /** Defects in the order the backend lists them: newest first. */
    public final List<JsonObject> defects = new ArrayList<>();
    /** Companions sent for each room (AddWorker), by room id. */
    public final Map<String, List<JsonObject>> workers = new LinkedHashMap<>();
    /** Started inspections (SetYFStarted), by room id. */
    public final Map<String, JsonObject> started = new LinkedHashMap<>();

    public InspectionArea() {
        for (JsonElement e : seed.getAsJsonArray("defects")) {
            defects.add(e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (call.host.equals("p2.inspection.example") && call.path.equals("/YF/YF/NoticeDetail")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody(seed.get("notice").getAsString());
        }
        if (!call.host.equals(HOST) || !call.path.startsWith("/API/YF/")) {
            return null;
        }
        String[] parts = call.path.substring("/API/YF/".length()).split("/");
        String action = parts[0];
        String arg = parts.length > 1 ? parts[1] : "";
        JsonObject account = account(call.phone());
        if (account == null) {
            return reply(false, "请先登录", null);
        }
        switch (action) {
            case "GetLstDefectByRoomId":
                return list(arg, call.param("status"), call.param("lastId"), call.param("pageSize"));
            case "GetDefectById": {
                JsonObject d = find(arg);
                if (d == null) {
                    return reply(false, "问题不存在", null);
                }
                JsonObject o = d.deepCopy();
                o.remove("Tasks");
                o.remove("Score");
                return reply(true, "", o);
            }
            case "GetLstTaskByDefectId": {
                JsonObject d = find(arg);
                return d == null ? reply(false, "问题不存在", null) : reply(true, "", d.getAsJsonArray("Tasks"));
            }
            case "GetSortByDefectId": {
                JsonObject d = find(arg);
                if (d == null) {
                    return reply(false, "问题不存在", null);
                }
                return d.has("Score") ? reply(true, "", d.getAsJsonObject("Score"))
                        : StandInBackend.json("{\"Status\":true,\"Message\":\"\",\"Obj\":null}");
            }
            case "SetSort":
                return score(JsonParser.parseString(call.param("str")).getAsJsonObject());
            case "AddWorker": {
                JsonArray arr = JsonParser.parseString(call.param("str")).getAsJsonArray();
                for (JsonElement e : arr) {
                    JsonObject w = e.getAsJsonObject();
                    if (!w.has("PersonName") || !w.has("Tel") || !w.has("RoomId")) {
                        return reply(false, "陪同人信息不完整", null);
                    }
                    workers.computeIfAbsent(w.get("RoomId").getAsString(), k -> new ArrayList<>()).add(w);
                }
                return reply(true, "", null);
            }
            case "SetYFStarted": {
                JsonObject o = JsonParser.parseString(call.param("str")).getAsJsonObject();
                String room = o.has("RoomId") ? o.get("RoomId").getAsString() : "";
                if (!room.equals(account.get("HouseId").getAsString()) || room.isEmpty()) {
                    return reply(false, "请先绑定房屋", null);
                }
                started.put(room, o);
                return reply(true, "", null);
            }
            default:
                return null;
        }
    }

    private MockResponse list(String room, String status, String lastId, String pageSize) {
        List<String> wanted = Arrays.asList((status == null ? "" : status).split(","));
        int size = pageSize == null || pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize);
        JsonArray page = new JsonArray();
        boolean after = lastId == null || lastId.isEmpty();
        for (JsonObject d : defects) {
            if (!d.get("RoomId").getAsString().equalsIgnoreCase(room)
                    || !wanted.contains(d.get("Status").getAsString())) {
                continue;
            }
            if (!after) {
                after = d.get("Id").getAsString().equalsIgnoreCase(lastId);
                continue;
            }
            if (page.size() < size) {
                JsonObject o = d.deepCopy();
                o.remove("Tasks");
                o.remove("Score");
                page.add(o);
            }
        }
        return reply(true, "", page);
    }

    private MockResponse score(JsonObject o) {
        JsonObject d = find(o.has("DefectId") ? o.get("DefectId").getAsString() : "");
        if (d == null) {
            return reply(false, "问题不存在", null);
        }
        if (d.get("Status").getAsInt() != 2) {
            return reply(false, "问题尚未处理，不能评价", null);
        }
        if (d.has("Score")) {
            return reply(false, "已评价", null);
        }
        int value = Integer.parseInt(o.get("Score").getAsString());
        if (value < 1 || value > 5) {
            return reply(false, "评分无效", null);
        }
        JsonObject s = new JsonObject();
        s.addProperty("Score", value);
        s.addProperty("Memo", o.has("Memo") ? o.get("Memo").getAsString() : "");
        d.add("Score", s);
        return reply(true, "", null);
    }

    public JsonObject find(String id) {
        for (JsonObject d : defects) {
            if (d.get("Id").getAsString().equalsIgnoreCase(id)) {
                return d;
            }
        }
        return null;
    }

    private JsonObject account(String phone) {
        for (JsonElement e : community.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("Phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The YF backend's reply: Status, Message and Obj at the top level. */
    private static MockResponse reply(boolean status, String message, Object obj) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", status);
        m.put("Message", message);
        m.put("Obj", obj);
        return StandInBackend.json(m);
    }
}
