// Part of the stand-in backend: home lease (rent and sale listings of a community, publishing, editing, deleting
// one's own posts) and the picture uploads of its forms.
package com.zenrotec.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Serves rental and sale listing calls from an in-memory list copied from the "lease" seed, and
 * serves picture uploads that only record a generated name and return it. serve returns null for
 * any call outside its hosts and paths. Listing paths first look up the caller's phone among the
 * community seed's accounts and fail when none matches. Create puts a new listing at the front of
 * the list and Update edits the matching object in place, so later list, detail and Delete calls
 * see the change at once. A listing page holds at most ten entries, taken after the entry whose Id
 * equals lastId. The counter next supplies both upload names and new listing ids.
 */
public class LeaseArea implements StandInBackend.Area {
    private static final String HOST = "api.rental.example";
    private static final String BASE = "/API/RentalSale/";
    private static final String[] FIELDS = {"CommunityId", "Creator", "RentalType", "Title", "Abstract", "Room", "Hall",
            "Toilet", "Acreage", "Floor", "FloorCount", "Orientation", "FitmentType", "RoomType", "FitmentContent", "Price",
            "RentType", "Elevator", "Contact", "ContactTel", "PropertyType", "PropertyYear", "BuildDate"};

    private final JsonObject seed = StandInBackend.seed("lease");
    private final JsonObject community = StandInBackend.seed("community");
    /** Listings, newest first. */
    public final List<JsonObject> listings = new ArrayList<>();
    /** Names of the pictures uploaded so far. */
    public final List<String> files = new ArrayList<>();
    private int next = 5000;

    public LeaseArea() {
        for (JsonElement e : seed.getAsJsonArray("listings")) {
            listings.add(e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if ((call.host.equals("files.example") || call.host.equals("api.example"))
                && call.path.equalsIgnoreCase("/API/File/UploadFile/")) {
            for (Map.Entry<String, String> p : call.params.entrySet()) {
                if (p.getValue().startsWith("file:")) {
                    String name = "f" + (next++);
                    files.add(name);
                    Map<String, String> obj = new LinkedHashMap<>();
                    obj.put("FileName", name);
                    return StandInBackend.ok(obj);
                }
            }
            return StandInBackend.invalid("没有上传文件");
        }
        if (!call.host.equals(HOST) || !call.path.startsWith(BASE)) {
            return null;
        }
        String[] parts = call.path.substring(BASE.length()).split("/");
        JsonObject user = account(call.phone());
        if (user == null) {
            return StandInBackend.fail("请先登录");
        }
        String userId = user.get("UserId").getAsString();
        switch (parts[0]) {
            case "SelectInfo":
                return StandInBackend.ok(seed.getAsJsonObject("options"));
            case "GetRentalSaleList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject h : listings) {
                    if (h.get("CommunityId").getAsString().equals(call.param("communityId"))
                            && h.get("RentalType").getAsString().equals(call.param("type"))) {
                        rows.add(h);
                    }
                }
                return StandInBackend.ok(page(rows, call.param("lastId"), false));
            }
            case "GetMyPublishList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject h : listings) {
                    if (h.get("Creator").getAsString().equals(call.param("residentId"))) {
                        rows.add(h);
                    }
                }
                return StandInBackend.ok(page(rows, call.param("lastId"), true));
            }
            case "GetById": {
                JsonObject h = find(parts.length > 1 ? parts[1] : "");
                if (h == null) {
                    return StandInBackend.invalid("房源不存在");
                }
                JsonObject o = h.deepCopy();
                o.addProperty("Elevator", Boolean.parseBoolean(h.get("Elevator").getAsString()));
                o.addProperty("Price", money(h));
                return StandInBackend.ok(o);
            }
            case "GetRentalSalesDetailById": {
                JsonObject h = find(parts.length > 1 ? parts[1] : "");
                return h == null ? StandInBackend.invalid("房源不存在") : StandInBackend.ok(detail(h));
            }
            case "Create":
            case "Update":
                return save(call, userId, parts[0].equals("Update"));
            case "Delete": {
                JsonObject h = find(call.param("id"));
                if (h == null || !h.get("Creator").getAsString().equals(userId)) {
                    return StandInBackend.invalid("只能删除自己的发布");
                }
                listings.remove(h);
                return StandInBackend.ok(null);
            }
            default:
                return null;
        }
    }

    private MockResponse save(StandInBackend.Call call, String userId, boolean update) {
        JsonObject h;
        if (update) {
            h = find(call.param("Id"));
            if (h == null || !h.get("Creator").getAsString().equals(userId)) {
                return StandInBackend.invalid("只能修改自己的发布");
            }
        } else {
            h = new JsonObject();
            h.addProperty("Id", "h" + (next++));
        }
        for (String f : FIELDS) {
            if (call.param(f) == null) {
                return StandInBackend.invalid("缺少" + f);
            }
        }
        if (!update && !call.param("Creator").equals(userId)) {
            return StandInBackend.invalid("发布人不符");
        }
        if (call.param("Title").isEmpty() || call.param("Contact").isEmpty() || call.param("ContactTel").isEmpty()) {
            return StandInBackend.invalid("请填写标题和联系方式");
        }
        if (Integer.parseInt(call.param("Floor")) > Integer.parseInt(call.param("FloorCount"))) {
            return StandInBackend.invalid("楼层不能大于总楼层");
        }
        JsonArray images = new JsonArray();
        for (String key : call.param("Images").split(",")) {
            if (!key.isEmpty()) {
                images.add(key);
            }
        }
        if (images.size() < 3) {
            return StandInBackend.invalid("请至少上传三张图片");
        }
        for (String f : FIELDS) {
            if (!(update && f.equals("Creator"))) {
                h.addProperty(f, call.param(f));
            }
        }
        h.add("Images", images);
        if (!update) {
            listings.add(0, h);
        }
        return StandInBackend.ok(null);
    }

    private JsonArray page(List<JsonObject> rows, String lastId, boolean mine) {
        JsonArray out = new JsonArray();
        boolean after = lastId == null || lastId.isEmpty();
        for (JsonObject h : rows) {
            if (!after) {
                after = h.get("Id").getAsString().equals(lastId);
                continue;
            }
            if (out.size() == 10) {
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", h.get("Id").getAsString());
            o.addProperty("Title", h.get("Title").getAsString());
            o.addProperty("CommunityName", communityName(h.get("CommunityId").getAsString()));
            o.addProperty("Acreage", h.get("Acreage").getAsString());
            o.addProperty("Price", money(h));
            o.addProperty("PAuth", "1");
            o.addProperty("StatusText", "已发布");
            o.addProperty("Url", "ProjectManager/ShowHouseById?id=" + h.get("Id").getAsString());
            o.addProperty("image", h.getAsJsonArray("Images").get(0).getAsString());
            if (mine) {
                o.addProperty("RentalType", h.get("RentalType").getAsInt());
                o.addProperty("IsShare", true);
                o.addProperty("Status", 0);
            } else {
                o.addProperty("RentalType", h.get("RentalType").getAsString());
                o.addProperty("IsShare", "true");
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject detail(JsonObject h) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"Id", "Title", "Acreage", "Abstract", "BuildDate", "Contact", "ContactTel",
                "FitmentContent", "RentalType"}) {
            o.addProperty(f, h.get(f).getAsString());
        }
        o.addProperty("Price", money(h));
        o.addProperty("Elevator", Boolean.parseBoolean(h.get("Elevator").getAsString()));
        o.addProperty("FitmentType", text("FitmentType", h.get("FitmentType").getAsString()));
        o.addProperty("Floor", h.get("Floor").getAsString() + "/" + h.get("FloorCount").getAsString() + "层");
        o.addProperty("RoomHallToilet", text("Room", h.get("Room").getAsString()) + text("Hall", h.get("Hall").getAsString())
                + text("Toilets", h.get("Toilet").getAsString()));
        o.addProperty("Orientation", text("Orientation", h.get("Orientation").getAsString()));
        o.addProperty("PropertyType", text("PropertyType", h.get("PropertyType").getAsString()));
        o.addProperty("PropertyYear", text("PropertyYear", h.get("PropertyYear").getAsString()));
        o.addProperty("RentType", text("RentType", h.get("RentType").getAsString()));
        o.addProperty("RoomType", text("RoomType", h.get("RoomType").getAsString()));
        o.addProperty("CommunityName", communityName(h.get("CommunityId").getAsString()));
        o.addProperty("PAuth", "1");
        o.add("Images", h.getAsJsonArray("Images"));
        o.addProperty("StatusText", "已发布");
        o.addProperty("IsPublish", "true");
        o.addProperty("Url", "ProjectManager/ShowHouseById?id=" + h.get("Id").getAsString());
        o.addProperty("Status", 0);
        o.addProperty("IsShare", true);
        return o;
    }

    /** The display text of an option code, or "" when the code is not one of the group's. */
    private String text(String group, String value) {
        for (JsonElement e : seed.getAsJsonObject("options").getAsJsonArray(group)) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return e.getAsJsonObject().get("text").getAsString();
            }
        }
        return "";
    }

    private static String money(JsonObject h) {
        return String.format(Locale.ROOT, "%.2f", Double.parseDouble(h.get("Price").getAsString()));
    }

    public JsonObject find(String id) {
        for (JsonObject h : listings) {
            if (h.get("Id").getAsString().equals(id)) {
                return h;
            }
        }
        return null;
    }

    private String communityName(String id) {
        for (JsonElement e : community.getAsJsonArray("communities")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("Name").getAsString();
            }
        }
        return "";
    }

    private JsonObject account(String phone) {
        for (JsonElement e : community.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("Phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
