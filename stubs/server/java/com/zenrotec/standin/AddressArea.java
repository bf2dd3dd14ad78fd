// Part of the stand-in backend: each resident's shipping addresses (AddressService), seeded from seed/addresses.json.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class AddressArea implements StandInBackend.Area {
    private static final String HOST = "api.example";
    private static final String BASE = "/API/Address/";

    /** One stored address, with the field names the app reads. */
    public static class Address {
        public String ID, N, MP, AD, PID, PN, CID, CN, AID, AN;
        public boolean ISD;
    }

    private final Map<String, String> regions = new HashMap<>();
    private final Map<String, List<Address>> byPhone = new HashMap<>();
    private int nextId = 1;

    public AddressArea() {
        JsonObject seed = StandInBackend.seed("addresses");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("regions").entrySet()) {
            regions.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject o = e.getAsJsonObject();
            Address a = StandInBackend.GSON.fromJson(o, Address.class);
            a.ID = "a" + nextId++;
            list(o.get("Phone").getAsString()).add(a);
        }
    }

    /** The addresses of the resident with this phone, default first. */
    public List<Address> list(String phone) {
        List<Address> list = byPhone.get(phone);
        if (list == null) {
            list = new ArrayList<>();
            byPhone.put(phone, list);
        }
        return list;
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals(HOST) || !call.path.startsWith(BASE)) {
            return null;
        }
        String action = call.path.substring(BASE.length());
        if (call.phone() == null || call.phone().isEmpty()) {
            return StandInBackend.fail("请先登录");
        }
        List<Address> list = list(call.phone());
        if (action.equals("GetAddressList")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Address a : list) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", a.ID);
                row.put("AD", a.PN + a.CN + a.AN + a.AD);
                row.put("NP", a.N + " " + a.MP);
                row.put("ISD", a.ISD);
                rows.add(row);
            }
            return StandInBackend.ok(rows);
        }
        if (action.startsWith("GetAddressById/")) {
            Address a = find(list, action.substring("GetAddressById/".length()));
            return a == null ? StandInBackend.invalid("地址不存在") : StandInBackend.ok(a);
        }
        if (action.equals("AddAddress") || action.equals("UpdateAddress")) {
            Address a;
            if (action.equals("AddAddress")) {
                a = new Address();
            } else {
                a = find(list, call.param("ID"));
                if (a == null) {
                    return StandInBackend.invalid("地址不存在");
                }
            }
            String refused = fill(a, call);
            if (refused != null) {
                return StandInBackend.invalid(refused);
            }
            if (a.ID == null) {
                a.ID = "a" + nextId++;
                list.add(a);
            }
            if (a.ISD || list.size() == 1) {
                makeDefault(list, a);
            }
            return StandInBackend.ok(a.ID);
        }
        if (action.equals("DeleteAddress")) {
            Address a = find(list, call.param("ID"));
            if (a == null) {
                return StandInBackend.invalid("地址不存在");
            }
            list.remove(a);
            if (a.ISD && !list.isEmpty()) {
                makeDefault(list, list.get(0));
            }
            return StandInBackend.ok(null);
        }
        return null;
    }

    private String fill(Address a, StandInBackend.Call call) {
        String name = call.param("N"), phone = call.param("MP"), detail = call.param("AD");
        String pid = call.param("PID"), cid = call.param("CID"), aid = call.param("AID");
        if (empty(name) || empty(phone) || empty(detail)) {
            return "请填写完整的收货信息";
        }
        if (!regions.containsKey(pid) || !regions.containsKey(cid) || !regions.containsKey(aid)) {
            return "所在地区有误";
        }
        a.N = name;
        a.MP = phone;
        a.AD = detail;
        a.PID = pid;
        a.CID = cid;
        a.AID = aid;
        a.PN = empty(call.param("PN")) ? regions.get(pid) : call.param("PN");
        a.CN = empty(call.param("CN")) ? regions.get(cid) : call.param("CN");
        a.AN = empty(call.param("AN")) ? regions.get(aid) : call.param("AN");
        a.ISD = Boolean.parseBoolean(call.param("ISD"));
        return null;
    }

    private static void makeDefault(List<Address> list, Address a) {
        for (Address other : list) {
            other.ISD = false;
        }
        a.ISD = true;
        list.remove(a);
        list.add(0, a);
    }

    private static Address find(List<Address> list, String id) {
        for (Address a : list) {
            if (a.ID.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
