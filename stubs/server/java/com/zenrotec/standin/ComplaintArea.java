// Part of the stand-in backend: complaints and repairs per room (list, create, progress, rating), the repair fee list and picture uploads.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

public class ComplaintArea implements StandInBackend.Area {

    /** One complaint or repair with its progress and rating. */
    public static final class Record {
        public String kind;
        public String id;
        public String phone;
        public String name;
        public String roomId;
        public String communityId;
        public int type;
        public String content;
        public String images;
        public String created;
        public String orderNumber;
        public boolean done;
        public Map<String, String> score;
        public final List<Map<String, String>> steps = new ArrayList<>();
    }

    private final JsonObject seed = StandInBackend.seed("complaint");
    private final JsonObject community = StandInBackend.seed("community");
    private final List<Record> records = new ArrayList<>();
    private final List<String> files = new ArrayList<>();
    private int next = 2000;

    public ComplaintArea() {
        for (JsonElement e : seed.getAsJsonArray("records")) {
            JsonObject o = e.getAsJsonObject();
            Record r = new Record();
            r.kind = o.get("Kind").getAsString();
            r.id = o.get("ID").getAsString();
            r.phone = o.get("Phone").getAsString();
            r.name = o.get("Name").getAsString();
            r.roomId = o.get("RoomID").getAsString();
            r.communityId = o.get("CommunityID").getAsString();
            r.type = o.has("Type") ? o.get("Type").getAsInt() : 0;
            r.content = o.get("Content").getAsString();
            r.images = o.get("ContentImg").getAsString();
            r.created = o.get("CreateDay").getAsString();
            r.orderNumber = orderNumber(r);
            r.steps.add(step(r.created, submitted(r), r.name, r.phone, "待处理", ""));
            records.add(r);
            if (o.get("Done").getAsBoolean()) {
                finish(r.id);
            }
            if (o.has("Score")) {
                JsonObject s = o.getAsJsonObject("Score");
                rate(r, s.get("SocreCnt").getAsString(), s.get("OrtherContent").getAsString());
            }
        }
    }

    /** The property office finishes the job, as its staff would; it then lists under done. */
    public void finish(String id) {
        Record r = find(id);
        JsonObject staff = seed.getAsJsonObject("staff").getAsJsonObject(r.communityId);
        r.done = true;
        r.steps.add(0, step(now(), "处理完成", staff.get("Name").getAsString(), staff.get("Tel").getAsString(), "已完成", "已处理完毕"));
    }

    public Record find(String id) {
        for (Record r : records) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        throw new IllegalArgumentException("no record " + id);
    }

    /** The records of a room, newest first. */
    public List<Record> of(String roomId, String kind) {
        List<Record> out = new ArrayList<>();
        for (Record r : records) {
            if (r.roomId.equals(roomId) && r.kind.equals(kind)) {
                out.add(0, r);
            }
        }
        out.sort((a, b) -> b.created.compareTo(a.created));
        return out;
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals("api.example")) {
            return null;
        }
        String path = call.path;
        if (path.equalsIgnoreCase("/API/File/UploadFile/")) {
            String key = "f" + (next++) + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            files.add(key);
            Map<String, String> obj = new LinkedHashMap<>();
            obj.put("FileName", key);
            return StandInBackend.ok(obj);
        }
        String kind = path.startsWith("/WFComplaint/") ? "Complaint" : path.startsWith("/WFRepairs/") ? "Repair" : null;
        if (kind == null) {
            return null;
        }
        String action = path.substring(path.lastIndexOf('/') + 1);
        switch (action) {
            case "APP_YZ_GetInfo_ByRoomID":
                return list(call, kind);
            case "APP_YZ_CreateComplaint":
                return create(call, "Complaint");
            case "APP_YZ_CreateRepairs":
                return create(call, "Repair");
            case "APP_YZ_GetCommunicate": {
                Record r = mine(call, kind);
                return r == null ? StandInBackend.invalid("工单不存在") : StandInBackend.ok(r.steps);
            }
            case "APP_YZ_GetScoreInfo": {
                Record r = mine(call, kind);
                return r == null ? StandInBackend.invalid("工单不存在") : StandInBackend.ok(r.score);
            }
            case "APP_YZ_CreateScore":
                return score(call, kind);
            case "APP_YZ_GetSFOptionList": {
                String communityId = call.param("CommunityID");
                JsonObject options = seed.getAsJsonObject("repairOptions");
                return StandInBackend.ok(communityId != null && options.has(communityId)
                        ? options.get(communityId) : new ArrayList<>());
            }
            default:
                return null;
        }
    }

    private MockResponse list(StandInBackend.Call call, String kind) {
        boolean done = "2".equals(call.param("Types"));
        String lastId = call.param("LastID");
        int count = Integer.parseInt(call.param("PageCnt"));
        List<Map<String, Object>> page = new ArrayList<>();
        boolean started = lastId == null || lastId.isEmpty();
        for (Record r : of(call.param("RoomID"), kind)) {
            if (!started) {
                started = r.id.equals(lastId);
                continue;
            }
            if (r.done == done && r.phone.equals(call.phone()) && page.size() < count) {
                page.add(row(r));
            }
        }
        return StandInBackend.ok(page);
    }

    private MockResponse create(StandInBackend.Call call, String kind) {
        String content = call.param("Content");
        if (content == null || content.trim().isEmpty()) {
            return StandInBackend.invalid("Complaint".equals(kind) ? "请输入投诉内容" : "请输入报修内容");
        }
        if (call.param("RoomID") == null || call.param("RoomID").isEmpty()) {
            return StandInBackend.invalid("请先绑定房屋");
        }
        if (content.length() > 200) {
            return StandInBackend.invalid("内容最多200个字");
        }
        Record r = new Record();
        r.kind = kind;
        r.id = ("Complaint".equals(kind) ? "cp" : "rp") + (next++);
        r.phone = call.phone();
        r.name = call.param("Name");
        r.roomId = call.param("RoomID");
        r.communityId = call.param("CommunityID");
        r.type = call.param("Type") == null ? 0 : Integer.parseInt(call.param("Type"));
        r.content = content;
        r.images = call.param("ContentImg") == null ? "" : call.param("ContentImg");
        for (String key : r.images.split(",")) {
            if (!key.isEmpty() && !files.contains(key)) {
                return StandInBackend.invalid("图片未上传");
            }
        }
        r.created = now();
        r.orderNumber = orderNumber(r);
        r.steps.add(step(r.created, submitted(r), r.name, r.phone, "待处理", ""));
        records.add(r);
        return StandInBackend.ok(row(r));
    }

    private MockResponse score(StandInBackend.Call call, String kind) {
        Record r = mine(call, kind);
        if (r == null) {
            return StandInBackend.invalid("工单不存在");
        }
        if (!r.done) {
            return StandInBackend.invalid("工单尚未完成，不能评价");
        }
        if (r.score != null) {
            return StandInBackend.invalid("该工单已评价");
        }
        float value;
        try {
            value = Float.parseFloat(call.param("SocreCnt"));
        } catch (RuntimeException e) {
            value = 0;
        }
        if (value < 1 || value > 5) {
            return StandInBackend.invalid("请先评分");
        }
        String comment = call.param("OrtherContent") == null ? "" : call.param("OrtherContent");
        rate(r, String.valueOf(value), comment);
        return StandInBackend.ok(null);
    }

    private void rate(Record r, String value, String comment) {
        r.score = new LinkedHashMap<>();
        r.score.put("SocreCnt", value);
        r.score.put("OrtherContent", comment);
        r.steps.add(0, step(now(), "业主评价", r.name, r.phone, "已评价", comment));
    }

    private Record mine(StandInBackend.Call call, String kind) {
        for (Record r : records) {
            if (r.id.equals(call.param("ID")) && r.kind.equals(kind) && r.phone.equals(call.phone())) {
                return r;
            }
        }
        return null;
    }

    private Map<String, Object> row(Record r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", r.id);
        m.put("CreateDay", r.created);
        m.put("NodesName", r.steps.get(0).get("NodesName"));
        m.put("Content", r.content);
        m.put("RtypeName", "Repair".equals(r.kind) ? (r.type == 1 ? "个人报修" : "公共报修") : "");
        m.put("ContentImg", r.images);
        m.put("OrderNumber", r.orderNumber);
        m.put("RoomName", roomName(r.roomId));
        m.put("IsScore", r.score != null);
        return m;
    }

    private String roomName(String roomId) {
        for (JsonElement c : community.getAsJsonArray("communities")) {
            for (JsonElement b : c.getAsJsonObject().getAsJsonArray("Buildings")) {
                for (JsonElement u : b.getAsJsonObject().getAsJsonArray("Units")) {
                    for (JsonElement room : u.getAsJsonObject().getAsJsonArray("Rooms")) {
                        if (room.getAsJsonObject().get("Id").getAsString().equals(roomId)) {
                            return c.getAsJsonObject().get("Name").getAsString() + b.getAsJsonObject().get("Name").getAsString()
                                    + u.getAsJsonObject().get("Name").getAsString() + room.getAsJsonObject().get("Name").getAsString();
                        }
                    }
                }
            }
        }
        return "";
    }

    private static String submitted(Record r) {
        return "Complaint".equals(r.kind) ? "提交投诉" : "提交报修";
    }

    private static String orderNumber(Record r) {
        return ("Complaint".equals(r.kind) ? "TS" : "BX") + r.created.replaceAll("\\D", "").substring(0, 8) + r.id.replaceAll("\\D", "");
    }

    private static Map<String, String> step(String day, String operate, String staff, String tel, String node, String explain) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("OperateDay", day);
        m.put("OperateName", operate);
        m.put("StaffName", staff);
        m.put("StaffTel", tel);
        m.put("NodesName", node);
        m.put("Explain", explain);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
