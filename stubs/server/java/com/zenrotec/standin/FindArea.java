// Stand-in for the find part of the backend (app.example/API/Resident/*, app.example/API/File/UploadFile/): idle items
// with photos (each owner's own listed under my posts), weekend activities and life info per community, on state
// seeded from seed/find.json.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

public class FindArea implements StandInBackend.Area {
    private static final String BASE = "/API/Resident/";
    private static final int PAGE = 10;

    /** Idle items, newest first, with the FreaMarketDetails fields and the seller's phone. */
    public final List<Map<String, Object>> items = new ArrayList<>();
    public final List<Map<String, Object>> weekends = new ArrayList<>();
    public final List<Map<String, Object>> infos = new ArrayList<>();
    /** Keys of the files uploaded. */
    public final List<String> files = new ArrayList<>();
    private final JsonObject community = StandInBackend.seed("community");

    public FindArea() {
        JsonObject seed = StandInBackend.seed("find");
        for (JsonElement e : seed.getAsJsonArray("items")) {
            items.add(StandInBackend.GSON.fromJson(e, Map.class));
        }
        for (JsonElement e : seed.getAsJsonArray("weekends")) {
            weekends.add(StandInBackend.GSON.fromJson(e, Map.class));
        }
        for (JsonElement e : seed.getAsJsonArray("infos")) {
            infos.add(StandInBackend.GSON.fromJson(e, Map.class));
        }
    }

    /** The idle item of an id, or null. */
    public Map<String, Object> item(String id) {
        for (Map<String, Object> item : items) {
            if (item.get("Id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals("app.example")) {
            return null;
        }
        if (call.path.equalsIgnoreCase("/API/File/UploadFile/")) {
            String key = "img" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            files.add(key);
            Map<String, String> obj = new LinkedHashMap<>();
            obj.put("FileName", key);
            return StandInBackend.ok(obj);
        }
        if (!call.path.startsWith(BASE)) {
            return null;
        }
        String action = call.path.substring(BASE.length());
        String communityId = call.param("communityId");
        if (action.startsWith("UnUsedGoodsDetail/")) {
            Map<String, Object> item = item(action.substring("UnUsedGoodsDetail/".length()));
            return item == null ? StandInBackend.invalid("该物品已删除") : StandInBackend.ok(item);
        }
        switch (action) {
            case "UnUsedGoods":
                return StandInBackend.ok(itemPage(communityId, call.param("lastId")));
            case "MyUnUsedGoods":
                if (StandInBackend.area(AccountArea.class).account(call.phone()) == null) {
                    return StandInBackend.invalid("请先登录");
                }
                return StandInBackend.ok(myItemPage(call.phone(), call.param("lastId")));
            case "UnUsedGoodsAdd":
            case "UnUsedGoodsUpdate":
                return save(call, "UnUsedGoodsAdd".equals(action));
            case "UnUsedGoodsDelete": {
                Map<String, Object> item = item(call.param("Id"));
                if (item == null || !item.get("ContractTel").equals(call.phone())) {
                    return StandInBackend.invalid("只能删除自己发布的物品");
                }
                items.remove(item);
                return StandInBackend.ok(null);
            }
            case "Weekends": {
                List<Map<String, Object>> mine = of(weekends, communityId);
                int page = Integer.parseInt(call.param("page"));
                int from = Math.min((page - 1) * PAGE, mine.size());
                return StandInBackend.ok(new ArrayList<>(mine.subList(from, Math.min(from + PAGE, mine.size()))));
            }
            case "LifeInfos":
                return StandInBackend.ok(of(infos, communityId));
            case "LifeInfoRead":
                for (Map<String, Object> info : infos) {
                    if (info.get("ID").equals(call.param("Id"))) {
                        info.put("PreviewCnt", ((Number) info.get("PreviewCnt")).intValue() + 1);
                        return StandInBackend.ok(null);
                    }
                }
                return StandInBackend.invalid("资讯不存在");
            default:
                return null;
        }
    }

    private List<Map<String, Object>> itemPage(String communityId, String lastId) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> item : after(of(items, communityId), lastId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", item.get("Id"));
            row.put("Title", item.get("Title"));
            row.put("Price", item.get("Price"));
            row.put("Address", item.get("Address"));
            List<?> img = (List<?>) item.get("Img");
            row.put("Cover", img.isEmpty() ? "" : img.get(0));
            page.add(row);
        }
        return page;
    }

    /** The caller's own idle items as the "my posts" rows (Type 2: an idle item). */
    private List<Map<String, Object>> myItemPage(String phone, String lastId) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (item.get("ContractTel").equals(phone)) {
                own.add(item);
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> item : after(own, lastId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", item.get("Id"));
            row.put("Title", item.get("Title"));
            List<?> img = (List<?>) item.get("Img");
            row.put("Cover", img.isEmpty() ? "" : img.get(0));
            String updated = ((String) item.get("Updated")).replace('T', ' ');
            row.put("DateTime", updated.substring(0, Math.min(16, updated.length())));
            row.put("Type", 2);
            page.add(row);
        }
        return page;
    }

    /** The page of up to PAGE entries after the one of lastId (from the start when lastId is empty). */
    private static List<Map<String, Object>> after(List<Map<String, Object>> list, String lastId) {
        int from = 0;
        if (lastId != null && !lastId.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("Id").equals(lastId)) {
                    from = i + 1;
                }
            }
        }
        return list.subList(from, Math.min(from + PAGE, list.size()));
    }

    private MockResponse save(StandInBackend.Call call, boolean add) {
        AccountArea.Account user = StandInBackend.area(AccountArea.class).account(call.phone());
        if (user == null || user.communityId.isEmpty()) {
            return StandInBackend.invalid("请先绑定小区");
        }
        String images = call.param("Img");
        if (empty(call.param("Title")) || empty(call.param("Memo")) || empty(images) || empty(call.param("Price"))) {
            return StandInBackend.invalid("信息不完整");
        }
        for (String key : images.split(",")) {
            if (!files.contains(key) && (add || !((List<?>) item(call.param("Id")).get("Img")).contains(key))) {
                return StandInBackend.invalid("图片不存在");
            }
        }
        Map<String, Object> item;
        if (add) {
            item = new LinkedHashMap<>();
            item.put("Id", "f" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
            item.put("CommunityId", user.communityId);
            item.put("ResidentId", user.userId);
            item.put("ContractTel", user.phone);
            item.put("ContractName", user.name);
            item.put("Address", address(user.communityId));
            items.add(0, item);
        } else {
            item = item(call.param("Id"));
            if (item == null || !user.phone.equals(item.get("ContractTel"))) {
                return StandInBackend.invalid("只能修改自己发布的物品");
            }
        }
        item.put("Title", call.param("Title"));
        item.put("Memo", call.param("Memo"));
        item.put("OrgPrice", call.param("OrgPrice"));
        item.put("Price", call.param("Price"));
        item.put("Img", new ArrayList<>(Arrays.asList(images.split(","))));
        item.put("Updated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date()));
        item.put("Url", "http://app.example/share/unused/" + item.get("Id"));
        return StandInBackend.ok(null);
    }

    private String address(String communityId) {
        for (JsonElement c : community.getAsJsonArray("communities")) {
            if (c.getAsJsonObject().get("Id").getAsString().equals(communityId)) {
                return c.getAsJsonObject().get("Name").getAsString();
            }
        }
        return "";
    }

    private static List<Map<String, Object>> of(List<Map<String, Object>> all, String communityId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : all) {
            if (m.get("CommunityId").equals(communityId)) {
                out.add(m);
            }
        }
        return out;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
