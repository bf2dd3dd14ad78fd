// Part of the stand-in backend: the cleaning service (merchants of each community with their hourly price, minimum
// hours, opening hours and whether they are open, from seed/service.json; bookings with the chosen day and slot).
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import static com.zenrotec.standin.StandInBackend.envelope;
import static com.zenrotec.standin.StandInBackend.invalid;
import static com.zenrotec.standin.StandInBackend.json;
import static com.zenrotec.standin.StandInBackend.ok;

public final class ServiceArea implements StandInBackend.Area {
    private static final Pattern SLOT = Pattern.compile("(\\d{1,2}):00-(\\d{1,2}):00");

    private final Map<String, List<JsonObject>> merchants = new LinkedHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final List<JsonObject> bookings = new ArrayList<>();

    public ServiceArea() {
        JsonObject seed = StandInBackend.seed("service");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("merchants").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                list.add(m.getAsJsonObject());
            }
            merchants.put(e.getKey(), list);
        }
        for (JsonElement c : seed.getAsJsonArray("open")) {
            open.add(c.getAsString());
        }
    }

    /** Every booking submitted: OrderId, UID, CID, RID, AddressID, SelDay, SElHover, thisHover, Amount, PayType, Paid. */
    public List<JsonObject> bookings() {
        return bookings;
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals("backend.example") || !call.path.startsWith("/BService/")) {
            return null;
        }
        String cid = String.valueOf(call.param("CID"));
        switch (call.path.substring("/BService/".length())) {
            case "App_BJ_GetServices_List":
                return ok(merchants.getOrDefault(cid, new ArrayList<>()));
            case "App_BJ_IsOpen":
                return json(envelope(true, open.contains(cid), "", null));
            case "App_BJ_ZFBComfirm":
                return book(call, cid, "1");
            case "App_BJ_WeiXinComfirm":
                return book(call, cid, "2");
            default:
                return null;
        }
    }

    private MockResponse book(StandInBackend.Call call, String cid, String payType) {
        if (!open.contains(cid)) {
            return invalid("该小区暂未开通保洁服务");
        }
        JsonObject merchant = null;
        for (JsonObject m : merchants.getOrDefault(cid, new ArrayList<>())) {
            if (m.get("RETAILERID").getAsString().equals(call.param("RID"))) {
                merchant = m;
            }
        }
        if (merchant == null) {
            return invalid("服务商家不存在");
        }
        if (!merchant.get("STATUS").getAsBoolean()) {
            return invalid("该商家休息中，暂不接受预约");
        }
        if (MallArea.address(call.phone(), String.valueOf(call.param("AddressID"))) == null) {
            return invalid("服务地址不存在");
        }
        int hours = Integer.parseInt(call.param("thisHover"));
        Matcher slot = SLOT.matcher(String.valueOf(call.param("SElHover")));
        if (hours < merchant.get("HOURRISE").getAsInt() || !slot.matches()
                || Integer.parseInt(slot.group(2)) - Integer.parseInt(slot.group(1)) != hours
                || Integer.parseInt(slot.group(1)) < merchant.get("BEGINHOUR").getAsInt()
                || Integer.parseInt(slot.group(2)) > merchant.get("ENDHOUR").getAsInt()) {
            return invalid("服务时段不在商家营业时间内");
        }
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            day.setLenient(false);
            day.parse(call.param("SelDay"));
        } catch (ParseException | NullPointerException e) {
            return invalid("请选择服务日期");
        }
        BigDecimal amount = merchant.get("MONEY").getAsBigDecimal().multiply(BigDecimal.valueOf(hours));
        String orderId = "B" + (100001 + bookings.size());
        JsonObject booking = new JsonObject();
        booking.addProperty("OrderId", orderId);
        for (String key : new String[]{"UID", "CID", "RID", "AddressID", "SelDay", "SElHover"}) {
            booking.addProperty(key, call.param(key));
        }
        booking.addProperty("thisHover", hours);
        booking.addProperty("Amount", amount);
        booking.addProperty("PayType", payType);
        booking.addProperty("Paid", false);
        bookings.add(booking);

        JsonObject pay = new JsonObject();
        if ("1".equals(payType)) {
            pay.addProperty("OrderPayNumber", "P" + orderId);
            pay.addProperty("Amount", amount.setScale(2).toPlainString());
        } else {
            pay.addProperty("appid", "wx-stand-in");
            pay.addProperty("partnerid", "1900000001");
            pay.addProperty("prepayid", "prepay-" + orderId);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", Integer.toHexString((orderId + amount).hashCode()));
        }
        return json(envelope(true, true, orderId, pay));
    }
}
