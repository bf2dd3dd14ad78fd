// Stand-in for the backend's account area (api.example/API/Account/*): accounts seeded from community.json and held in
// memory, log-in with a session cookie, registration, SMS codes (made here and readable by a test), password reset, points.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

public class AccountArea implements StandInBackend.Area {
    private static final String HOST = "api.example";
    private static final String BASE = "/API/Account/";

    /** One resident account; the community area changes communityId/houseId when a house is bound. */
    public static class Account {
        public String userId, phone, password, name, thumbnail, communityId, houseId, deviceId = "";
        public int points;
    }

    private final JsonObject seed = StandInBackend.seed("community");
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> validated = new HashSet<>();
    private final Set<String> credited = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    public AccountArea() {
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account account = new Account();
            account.userId = a.get("UserId").getAsString();
            account.phone = a.get("Phone").getAsString();
            account.password = a.get("Password").getAsString();
            account.name = a.get("Name").getAsString();
            account.thumbnail = a.get("Thumbnail").getAsString();
            account.communityId = a.get("CommunityId").getAsString();
            account.houseId = a.get("HouseId").getAsString();
            accounts.put(account.phone, account);
        }
    }

    /** The account of a phone number, or null. */
    public synchronized Account account(String phone) {
        return accounts.get(phone);
    }

    /** The last SMS code sent to a phone (the SMS gateway is outside), or null. */
    public synchronized String code(String phone) {
        String code = codes.get("1" + phone);
        return code != null ? code : codes.get("0" + phone);
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals(HOST) || !call.path.startsWith(BASE)) {
            return null;
        }
        String action = call.path.substring(BASE.length());
        String phone = call.param("Phone");
        Account account = accounts.get(phone);
        if (action.startsWith("GetToken/")) {
            String token = UUID.randomUUID().toString();
            tokens.put(action.substring("GetToken/".length()), token);
            return StandInBackend.ok(token);
        }
        if (action.startsWith("PhoneExists/")) {
            return accounts.containsKey(action.substring("PhoneExists/".length()))
                    ? StandInBackend.ok(null) : StandInBackend.invalid("该手机号尚未注册");
        }
        switch (action) {
            case "Logon":
                if (phone == null || !tokens.containsKey(phone) || !tokens.get(phone).equals(call.param("Token"))) {
                    return StandInBackend.invalid("登录已失效，请重新登录");
                }
                tokens.remove(phone);
                return logon(account, call.param("Password"));
            case "GetData":
                return logon(account, call.param("Password"));
            case "GetCode":
                boolean register = "0".equals(call.param("Type"));
                if (register && account != null) {
                    return StandInBackend.invalid("该手机号已注册");
                }
                if (!register && account == null) {
                    return StandInBackend.invalid("该手机号尚未注册");
                }
                codes.put(call.param("Type") + phone, String.valueOf(100000 + random.nextInt(900000)));
                return StandInBackend.ok(null);
            case "ValidCode":
                if (!checkCode(call.param("Type"), call)) {
                    return StandInBackend.invalid("验证码错误");
                }
                validated.add(call.param("Type") + phone);
                return StandInBackend.ok(null);
            case "ChangePassword":
                if (account == null || !validated.remove("1" + phone)) {
                    return StandInBackend.invalid("请先验证手机号");
                }
                codes.remove("1" + phone);
                account.password = call.param("Password");
                return StandInBackend.ok(null);
            case "Register":
                if (account != null) {
                    return StandInBackend.invalid("该手机号已注册");
                }
                if (!checkCode("0", call)) {
                    return StandInBackend.invalid("验证码错误");
                }
                codes.remove("0" + phone);
                Account created = new Account();
                created.userId = "u" + (1001 + accounts.size());
                created.phone = phone;
                created.password = call.param("Password");
                created.name = created.thumbnail = created.communityId = created.houseId = "";
                accounts.put(phone, created);
                return StandInBackend.ok(null);
            default:
                break;
        }
        Account user = accounts.get(call.phone());
        if (user == null) {
            return StandInBackend.fail("请先登录");
        }
        switch (action) {
            case "SetLoginUserPush":
                user.deviceId = call.param("DeviceId");
                return StandInBackend.ok(user.userId);
            case "IntegralTip":
                if (!credited.add(user.phone + " " + call.param("Url") + " " + LocalDate.now())) {
                    return StandInBackend.invalid("今日该操作已获得积分");
                }
                user.points += 5;
                return StandInBackend.ok("积分+5，当前积分" + user.points);
            case "ChangeInformation":
                user.name = call.param("Name");
                user.thumbnail = call.param("Thumbnail");
                return StandInBackend.ok(null);
            case "GetApprove":
                return StandInBackend.ok(user.userId.equals(call.param("userId"))
                        && !user.houseId.isEmpty() && user.houseId.equals(call.param("houseId")));
            default:
                return null;
        }
    }

    private boolean checkCode(String type, StandInBackend.Call call) {
        String code = codes.get(type + call.param("Phone"));
        return code != null && code.equals(call.param("Code"));
    }

    private MockResponse logon(Account account, String password) {
        if (account == null) {
            return StandInBackend.invalid("该手机号尚未注册");
        }
        if (!account.password.equals(password)) {
            return StandInBackend.invalid("密码错误");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("UserId", account.userId);
        user.put("Name", account.name);
        user.put("Phone", account.phone);
        user.put("Thumbnail", account.thumbnail);
        user.put("CommunityId", account.communityId);
        user.put("HouseId", account.houseId);
        for (JsonElement c : seed.getAsJsonArray("communities")) {
            JsonObject community = c.getAsJsonObject();
            if (!community.get("Id").getAsString().equals(account.communityId)) {
                continue;
            }
            user.put("CommunityName", community.get("Name").getAsString());
            user.put("CityId", community.get("CityId").getAsString());
            user.put("PropertyId", community.get("PropertyId").getAsString());
            if (community.getAsJsonArray("PropertyPhones").size() > 0) {
                user.put("PropertyPhone", community.getAsJsonArray("PropertyPhones").get(0).getAsString());
            }
            for (JsonElement b : community.getAsJsonArray("Buildings")) {
                for (JsonElement u : b.getAsJsonObject().getAsJsonArray("Units")) {
                    for (JsonElement r : u.getAsJsonObject().getAsJsonArray("Rooms")) {
                        if (r.getAsJsonObject().get("Id").getAsString().equals(account.houseId)) {
                            user.put("HouseName", b.getAsJsonObject().get("Name").getAsString()
                                    + u.getAsJsonObject().get("Name").getAsString() + r.getAsJsonObject().get("Name").getAsString());
                        }
                    }
                }
            }
        }
        return StandInBackend.ok(user).setHeader("Set-Cookie", "session=" + UUID.randomUUID() + "; Path=/; HttpOnly");
    }
}
