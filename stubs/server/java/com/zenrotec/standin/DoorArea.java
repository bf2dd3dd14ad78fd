// Stand-in for the door-access part of the backend (api.example/API/EntranceGuard, API/Home): door keys per room,
// the time-share rule, open-door logs, visitor passwords and the lift QR code, on state seeded from seed/door.json.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class DoorArea implements StandInBackend.Area {
    private static final String HOST = "api.example";
    private final SecureRandom random = new SecureRandom();

    /** roomId → the door and lift keys of that room, as the app reads them (KeyChain fields). */
    public final Map<String, List<JsonObject>> keys = new HashMap<>();
    /** roomId → UserEnable (true = disabled), ISEnable, ISArrears, Temporary_Date, EDate. */
    public final Map<String, JsonObject> access = new HashMap<>();
    /** Open-door logs as stored. */
    public final List<Map<String, Object>> logs = new ArrayList<>();
    /** Device ids of old locks reported open. */
    public final List<String> lockLogs = new ArrayList<>();
    /** Visitor passwords issued. */
    public final List<Map<String, Object>> visitorPasswords = new ArrayList<>();
    /** phone → red-point types cleared. */
    public final Map<String, Set<String>> clearedRedPoints = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();

    public DoorArea() {
        JsonObject seed = StandInBackend.seed("door");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("keys").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement k : e.getValue().getAsJsonArray()) {
                list.add(k.getAsJsonObject());
            }
            keys.put(e.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("access").entrySet()) {
            access.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement a : StandInBackend.seed("community").getAsJsonArray("accounts")) {
            accounts.put(a.getAsJsonObject().get("Phone").getAsString(), a.getAsJsonObject());
        }
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals(HOST) || !(call.path.startsWith("/API/EntranceGuard/") || call.path.startsWith("/API/Home/"))) {
            return null;
        }
        JsonObject account = accounts.get(call.phone());
        if (account == null) {
            return StandInBackend.fail("请先登录");
        }
        String[] parts = call.path.split("/");
        String action = parts[3];
        String arg = parts.length > 4 ? parts[4] : "";
        String room = account.get("HouseId").getAsString();
        switch (action) {
            case "IsDisabled":
            case "CanUse":
            case "GetKeyChain":
            case "GetLadderCode":
                if (!arg.equals(room)) {
                    return StandInBackend.invalid("您未绑定该房屋");
                }
                break;
            default:
                break;
        }
        JsonObject rule = access.get(room);
        switch (action) {
            case "IsDisabled":
                return StandInBackend.ok(rule != null && rule.get("UserEnable").getAsBoolean());
            case "CanUse":
                return rule == null ? StandInBackend.invalid("该房屋未开通门禁") : StandInBackend.ok(rule);
            case "GetKeyChain":
                return StandInBackend.ok(rule == null || rule.get("UserEnable").getAsBoolean()
                        ? new ArrayList<>() : keys.getOrDefault(room, new ArrayList<>()));
            case "GetLadderCode":
                return StandInBackend.ok(ladderCode(room));
            case "OpenDoorLog":
                return openDoorLog(call, account, room);
            case "EGLog":
                if (findKey(room, "DeviceId", call.param("deviceId")) == null) {
                    return StandInBackend.invalid("没有该门禁的钥匙");
                }
                lockLogs.add(call.param("deviceId"));
                return StandInBackend.ok(null);
            case "YdPass":
                return visitorPasswords(call, room);
            case "DeleteRedPoint":
                clearedRedPoints.computeIfAbsent(call.phone(), p -> new HashSet<>()).add(call.param("type"));
                return StandInBackend.ok(null);
            default:
                return null;
        }
    }

    private MockResponse openDoorLog(StandInBackend.Call call, JsonObject account, String room) {
        JsonObject key = findKey(room, "Id", call.param("keyId"));
        if (key == null) {
            return StandInBackend.invalid("没有该门禁的钥匙");
        }
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("Id", String.valueOf(logs.size() + 1));
        log.put("Status", call.param("status"));
        log.put("USecond", call.param("uSecond"));
        log.put("Memo", call.param("memo"));
        log.put("GateCommunityID", key.get("CommunityNo").getAsString());
        log.put("Created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        log.put("UserID", account.get("UserId").getAsString());
        log.put("CommunityId", account.get("CommunityId").getAsString());
        logs.add(log);
        return StandInBackend.ok(log);
    }

    private MockResponse visitorPasswords(StandInBackend.Call call, String room) {
        if (!room.equals(call.param("roomId"))) {
            return StandInBackend.invalid("您未绑定该房屋");
        }
        if (isEmpty(call.param("name")) || isEmpty(call.param("tel"))) {
            return StandInBackend.invalid("请填写访客姓名和电话");
        }
        String endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        List<Map<String, Object>> issued = new ArrayList<>();
        for (String id : Arrays.asList(call.param("keyIds").split(","))) {
            JsonObject key = findKey(room, "Id", id);
            if (key == null) {
                return StandInBackend.invalid("没有该门禁的钥匙");
            }
            Map<String, Object> pass = new LinkedHashMap<>();
            pass.put("KeyId", id);
            pass.put("Name", key.get("Name").getAsString());
            pass.put("Password", String.valueOf(100000 + random.nextInt(900000)));
            pass.put("EndDate", endDate);
            pass.put("Visitor", call.param("name"));
            pass.put("Tel", call.param("tel"));
            pass.put("Reason", call.param("reason"));
            issued.add(pass);
        }
        visitorPasswords.addAll(issued);
        return StandInBackend.ok(issued);
    }

    private String ladderCode(String room) {
        StringBuilder sns = new StringBuilder();
        for (JsonObject key : keys.getOrDefault(room, new ArrayList<>())) {
            if (key.has("devSN")) {
                sns.append(sns.length() == 0 ? "" : ",").append(key.get("devSN").getAsString());
            }
        }
        if (sns.length() == 0) {
            return null;
        }
        return "LIFT:" + room + ":" + sns + ":" + System.currentTimeMillis() + ":" + random.nextInt(1000000);
    }

    private JsonObject findKey(String room, String field, String value) {
        for (JsonObject key : keys.getOrDefault(room, new ArrayList<>())) {
            if (key.has(field) && key.get(field).getAsString().equals(value)) {
                return key;
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
