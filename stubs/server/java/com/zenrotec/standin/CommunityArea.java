// Stand-in for the backend's community area: searching communities, binding communities and rooms (owner check, SMS
// code to the owner), property phones, the user's bindings and current room, visitor passes, community requests.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static com.zenrotec.standin.StandInBackend.invalid;
import static com.zenrotec.standin.StandInBackend.ok;

public final class CommunityArea implements StandInBackend.Area {

    /** One binding of a user: a community alone (room "") or a room in it. */
    public static final class Binding {
        public final String communityId;
        public final String roomId;
        /** "0" owner, "1" family, "2" tenant */
        public String residentType;
        public String dateStart = "";
        public String dateEnd = "";

        public Binding(String communityId, String roomId, String residentType) {
            this.communityId = communityId;
            this.roomId = roomId;
            this.residentType = residentType;
        }
    }

    private final JsonObject seed = StandInBackend.seed("community");
    private final SecureRandom random = new SecureRandom();
    /** user phone → bindings */
    public final Map<String, List<Binding>> bindings = new HashMap<>();
    /** owner phone → the SMS code last sent to it */
    public final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeSent = new HashMap<>();
    /** user phone → owner phones whose code the user has given */
    private final Map<String, Set<String>> verified = new HashMap<>();
    public final List<Map<String, String>> visitors = new ArrayList<>();
    public final List<Map<String, String>> applications = new ArrayList<>();

    public CommunityArea() {
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String phone = a.get("Phone").getAsString();
            String community = a.get("CommunityId").getAsString();
            String room = a.get("HouseId").getAsString();
            List<Binding> list = new ArrayList<>();
            if (!community.isEmpty()) {
                list.add(new Binding(community, room, owner(room) != null && phone.equals(owner(room)) ? "0" : "1"));
            }
            bindings.put(phone, list);
        }
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) throws Exception {
        if (!call.host.equals("api.example") || !call.path.startsWith("/API/Binding/") && !call.path.startsWith("/API/Community/")) {
            return null;
        }
        String[] parts = call.path.split("/");
        String action = parts[3];
        String arg = parts.length > 4 ? parts[4] : null;
        String phone = call.phone();
        if (account(phone) == null) {
            return StandInBackend.fail("请先登录");
        }
        switch (action) {
            case "SearchCommunities":
                return search(call.param("keyword"), Boolean.parseBoolean(call.param("keywordSearch")),
                        call.param("lat"), call.param("lng"));
            case "BindCommunity":
                return bindCommunity(phone, call.param("communityId"));
            case "Buildings":
            case "Units":
            case "Houses":
                return children(arg);
            case "MyProperties":
                return ok(myProperties(phone));
            case "EntranceGuard":
                return entranceGuard(arg);
            case "PTelephones":
                return phones(call.param("communityId"));
            case "BindingHouse":
                return bindHouse(phone, call.param("communityId"), call.param("roomId"));
            case "SetCurrent":
                return setCurrent(phone, call.param("communityId"), call.param("roomId"));
            case "DeleteBinding":
                return delete(phone, call.param("communityId"), call.param("roomId"));
            case "GetValid":
                return sendCode(call.param("roomId"), call.param("tel"));
            case "PostValid":
                return checkCode(phone, call.param("code"), call.param("tel"));
            case "EGBind":
                return residency(phone, call);
            case "MyCommunity":
                return ok(myCommunities(phone));
            case "AddVisitor":
                return addVisitor(phone, call.params);
            case "Apply":
                return apply(phone, call.params);
            default:
                return null;
        }
    }

    private MockResponse search(String keyword, boolean byKeyword, String lat, String lng) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            JsonObject c = e.getAsJsonObject();
            boolean match;
            if (byKeyword) {
                match = keyword == null || c.get("Name").getAsString().contains(keyword)
                        || c.get("Address").getAsString().contains(keyword);
            } else {
                double dLat = c.get("Latitude").getAsDouble() - Double.parseDouble(lat);
                double dLng = (c.get("Longitude").getAsDouble() - Double.parseDouble(lng)) * Math.cos(Math.toRadians(c.get("Latitude").getAsDouble()));
                match = Math.sqrt(dLat * dLat + dLng * dLng) * 111.0 <= 5.0;
            }
            if (match) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ID", c.get("Id").getAsString());
                m.put("Name", c.get("Name").getAsString());
                m.put("Address", c.get("Address").getAsString());
                m.put("IsProperty", !c.get("PropertyId").getAsString().isEmpty());
                found.add(m);
            }
        }
        return ok(found);
    }

    private MockResponse bindCommunity(String phone, String communityId) {
        if (find(communityId) == null) {
            return invalid("小区不存在");
        }
        if (binding(phone, communityId, "") == null) {
            list(phone).add(new Binding(communityId, "", ""));
        }
        choose(phone, communityId, "");
        return done("小区绑定成功");
    }

    /** The buildings of a community, the units of a building or the rooms of a unit. */
    private MockResponse children(String id) {
        JsonObject parent = find(id);
        if (parent == null) {
            return invalid("数据不存在");
        }
        String key = parent.has("Buildings") ? "Buildings" : parent.has("Units") ? "Units" : "Rooms";
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : parent.getAsJsonArray(key)) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("Id", e.getAsJsonObject().get("Id").getAsString());
            m.put("Name", e.getAsJsonObject().get("Name").getAsString());
            list.add(m);
        }
        return ok(list);
    }

    private List<Map<String, Object>> myProperties(String phone) {
        AccountArea.Account now = account(phone);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Binding b : list(phone)) {
            JsonObject c = find(b.communityId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("CommunityId", b.communityId);
            m.put("RoomId", b.roomId);
            m.put("Name", c.get("Name").getAsString());
            m.put("Abbreviation", abbreviation(b.roomId));
            m.put("Address", c.get("Address").getAsString());
            m.put("IsChooseCommunity", b.communityId.equals(now.communityId));
            m.put("IsChoose", b.communityId.equals(now.communityId) && b.roomId.equals(now.houseId));
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> myCommunities(String phone) {
        Map<String, Map<String, Object>> byCommunity = new LinkedHashMap<>();
        for (Binding b : list(phone)) {
            Map<String, Object> m = byCommunity.get(b.communityId);
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("CommunityId", b.communityId);
                m.put("Name", find(b.communityId).get("Name").getAsString());
                m.put("Rooms", new ArrayList<Map<String, String>>());
                byCommunity.put(b.communityId, m);
            }
            if (!b.roomId.isEmpty()) {
                Map<String, String> room = new LinkedHashMap<>();
                room.put("RoomId", b.roomId);
                room.put("Abbreviation", abbreviation(b.roomId));
                ((List<Map<String, String>>) m.get("Rooms")).add(room);
            }
        }
        return new ArrayList<>(byCommunity.values());
    }

    private MockResponse entranceGuard(String roomId) {
        List<Map<String, String>> list = new ArrayList<>();
        String owner = owner(roomId);
        if (owner != null) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("Id", "o-" + roomId);
            m.put("Value", owner);
            m.put("Flag", "1");
            list.add(m);
        }
        return ok(list);
    }

    private MockResponse phones(String communityId) {
        JsonObject c = find(communityId);
        List<Map<String, String>> list = new ArrayList<>();
        if (c != null) {
            for (JsonElement e : c.getAsJsonArray("PropertyPhones")) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("Title", c.get("PropertyName").getAsString());
                m.put("Tel", e.getAsString());
                list.add(m);
            }
        }
        return ok(list);
    }

    private MockResponse bindHouse(String phone, String communityId, String roomId) {
        if (!communityId.equals(communityOf(roomId))) {
            return invalid("房屋不存在");
        }
        if (binding(phone, communityId, roomId) != null) {
            return invalid("该房屋已绑定");
        }
        String owner = owner(roomId);
        boolean isOwner = phone.equals(owner);
        if (!isOwner && (owner == null || !verified(phone).contains(owner))) {
            return invalid("请先验证业主信息");
        }
        if (binding(phone, communityId, "") == null) {
            list(phone).add(new Binding(communityId, "", ""));
        }
        list(phone).add(new Binding(communityId, roomId, isOwner ? "0" : "1"));
        return done("房屋绑定成功");
    }

    private MockResponse setCurrent(String phone, String communityId, String roomId) {
        if (binding(phone, communityId, roomId == null ? "" : roomId) == null) {
            return invalid("未绑定该房屋");
        }
        choose(phone, communityId, roomId == null ? "" : roomId);
        return done("切换成功");
    }

    private MockResponse delete(String phone, String communityId, String roomId) {
        Binding b = binding(phone, communityId, roomId);
        AccountArea.Account now = account(phone);
        if (b == null) {
            return invalid("未绑定该房屋");
        }
        if (communityId.equals(now.communityId) && roomId.equals(now.houseId)) {
            return invalid("不能删除当前房屋");
        }
        list(phone).remove(b);
        return done("删除成功");
    }

    private MockResponse sendCode(String roomId, String tel) {
        String owner = owner(roomId);
        if (owner == null || !owner.equals(tel)) {
            return invalid("业主信息有误");
        }
        Long last = codeSent.get(tel);
        if (last != null && System.currentTimeMillis() - last < 60_000) {
            return invalid("请勿重复获取验证码");
        }
        codes.put(tel, String.valueOf(100000 + random.nextInt(900000)));
        codeSent.put(tel, System.currentTimeMillis());
        return done("验证码已发送");
    }

    private MockResponse checkCode(String phone, String code, String tel) {
        String sent = codes.get(tel);
        if (sent == null || !sent.equals(code)) {
            return invalid("验证码错误");
        }
        codes.remove(tel);
        verified(phone).add(tel);
        return done("验证成功");
    }

    private MockResponse residency(String phone, StandInBackend.Call call) throws ParseException {
        String roomId = call.param("roomId");
        Binding b = binding(phone, communityOf(roomId), roomId);
        if (b == null || !("o-" + roomId).equals(call.param("ownerId"))) {
            return invalid("未绑定该房屋");
        }
        String type = call.param("residentType");
        if ("2".equals(type)) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
            String start = call.param("dateStart");
            String end = call.param("dateEnd");
            if (start == null || start.isEmpty() || end == null || end.isEmpty() || !day.parse(end).after(day.parse(start))) {
                return invalid("租期有误");
            }
            b.dateStart = start;
            b.dateEnd = end;
        }
        b.residentType = type;
        return done("修改成功");
    }

    private MockResponse addVisitor(String phone, Map<String, String> params) {
        if (binding(phone, params.get("CommunityId"), params.get("RoomId")) == null) {
            return invalid("请绑定小区和房间");
        }
        Map<String, String> visitor = new LinkedHashMap<>(params);
        visitor.put("Phone", phone);
        visitors.add(visitor);
        return done("添加成功");
    }

    private MockResponse apply(String phone, Map<String, String> params) {
        if (params.get("Name") == null || params.get("Name").isEmpty()) {
            return invalid("请输入小区名称");
        }
        Map<String, String> request = new LinkedHashMap<>(params);
        request.put("Phone", phone);
        applications.add(request);
        return done("提交成功，我们会尽快收录");
    }

    // ---- state and seed lookups ----

    private static MockResponse done(String message) {
        return StandInBackend.json(StandInBackend.envelope(true, true, message, null));
    }

    /** The account area holds the user's current community and room. */
    private static AccountArea.Account account(String phone) {
        return StandInBackend.area(AccountArea.class).account(phone);
    }

    private static void choose(String phone, String communityId, String roomId) {
        AccountArea.Account account = account(phone);
        account.communityId = communityId;
        account.houseId = roomId;
    }

    private List<Binding> list(String phone) {
        List<Binding> list = bindings.get(phone);
        if (list == null) {
            list = new ArrayList<>();
            bindings.put(phone, list);
        }
        return list;
    }

    public Binding binding(String phone, String communityId, String roomId) {
        for (Binding b : list(phone)) {
            if (b.communityId.equals(communityId) && b.roomId.equals(roomId)) {
                return b;
            }
        }
        return null;
    }

    private Set<String> verified(String phone) {
        Set<String> set = verified.get(phone);
        if (set == null) {
            set = new HashSet<>();
            verified.put(phone, set);
        }
        return set;
    }

    /** The community, building, unit or room of that id. */
    private JsonObject find(String id) {
        for (JsonElement c : seed.getAsJsonArray("communities")) {
            JsonObject found = find(c.getAsJsonObject(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject find(JsonObject node, String id) {
        if (node.get("Id").getAsString().equals(id)) {
            return node;
        }
        for (String key : new String[]{"Buildings", "Units", "Rooms"}) {
            if (node.has(key)) {
                for (JsonElement child : node.getAsJsonArray(key)) {
                    JsonObject found = find(child.getAsJsonObject(), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private String owner(String roomId) {
        JsonObject room = find(roomId);
        return room == null || !room.has("OwnerPhone") ? null : room.get("OwnerPhone").getAsString();
    }

    private String communityOf(String roomId) {
        for (JsonElement c : seed.getAsJsonArray("communities")) {
            if (find(c.getAsJsonObject(), roomId) != null) {
                return c.getAsJsonObject().get("Id").getAsString();
            }
        }
        return null;
    }

    /** "1幢1单元101" for a room, "" for none. */
    public String abbreviation(String roomId) {
        for (JsonElement c : seed.getAsJsonArray("communities")) {
            for (JsonElement b : c.getAsJsonObject().getAsJsonArray("Buildings")) {
                for (JsonElement u : b.getAsJsonObject().getAsJsonArray("Units")) {
                    for (JsonElement r : u.getAsJsonObject().getAsJsonArray("Rooms")) {
                        if (r.getAsJsonObject().get("Id").getAsString().equals(roomId)) {
                            return b.getAsJsonObject().get("Name").getAsString() + u.getAsJsonObject().get("Name").getAsString()
                                    + r.getAsJsonObject().get("Name").getAsString();
                        }
                    }
                }
            }
        }
        return "";
    }
}
