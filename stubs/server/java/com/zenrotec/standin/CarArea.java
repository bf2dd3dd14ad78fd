// Stand-in for the vehicles part of the property server (https://api.property.example/API/Vehicles/...): residents'
// cars, gate records and monthly parking fees seeded from seed/cars.json (dates counted back from today), fee orders
// paid through the UnifyPay stand-in, and the fee history.
package com.zenrotec.standin;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class CarArea implements StandInBackend.Area {
    private static final String HOST = "api.property.example";
    private static final String BASE = "/API/Vehicles/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class FeeRecord {
        public String id, carId, created, payType, invoiceNumber, token;
        public int count;
        public BigDecimal price;
    }

    private static class Order {
        String id, carId, payType, payData;
        int count;
        boolean recorded;
    }

    public final Map<String, JsonObject> cars = new LinkedHashMap<>();
    /** Gate records: CarId, dateTime, EnterStation, InOutType, InOutTypeTitle. */
    public final List<Map<String, Object>> gate = new ArrayList<>();
    public final List<FeeRecord> history = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int next = 1;

    public CarArea() {
        JsonObject seed = StandInBackend.seed("cars");
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            cars.put(e.getAsJsonObject().get("Id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("gate")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("CarId", o.get("CarId").getAsString());
            r.put("dateTime", daysBack(o));
            r.put("EnterStation", o.get("EnterStation").getAsString());
            r.put("InOutType", o.get("InOutType").getAsInt());
            r.put("InOutTypeTitle", o.get("InOutType").getAsInt() == 0 ? "入场" : "出场");
            gate.add(r);
        }
        gate.sort((a, b) -> ((String) b.get("dateTime")).compareTo((String) a.get("dateTime")));
        for (JsonElement e : seed.getAsJsonArray("history")) {
            JsonObject o = e.getAsJsonObject();
            record(o.get("Id").getAsString(), o.get("CarId").getAsString(), daysBack(o), o.get("Count").getAsInt(),
                    o.get("PayType").getAsString(), o.get("Token").getAsString(), o.get("InvoiceNumber").getAsString());
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" of a seed entry's MonthsAgo, Day and Time, counted back from this month. */
    private static String daysBack(JsonObject o) {
        LocalDate day = LocalDate.now().withDayOfMonth(1).minusMonths(o.get("MonthsAgo").getAsInt())
                .withDayOfMonth(o.get("Day").getAsInt());
        return day + " " + o.get("Time").getAsString();
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals(HOST) || !call.path.startsWith(BASE)) {
            return null;
        }
        String action = call.path.substring(BASE.length());
        String tail = action.contains("/") ? action.substring(action.indexOf('/') + 1) : null;
        JsonObject car = call.param("id") == null ? null : cars.get(call.param("id"));
        switch (tail == null ? action : action.substring(0, action.indexOf('/'))) {
            case "GetMyParkingCar":
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject c : cars.values()) {
                    if (c.get("CommunityId").getAsString().equals(tail) && c.get("Phone").getAsString().equals(call.param("tel"))) {
                        mine.add(c);
                    }
                }
                return StandInBackend.ok(mine);
            case "GetInOut":
                if (car == null) {
                    return StandInBackend.invalid("车辆不存在");
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : gate) {
                    String day = ((String) r.get("dateTime")).substring(0, 10);
                    if (r.get("CarId").equals(call.param("id")) && day.compareTo(call.param("startDate")) >= 0
                            && day.compareTo(call.param("endDate")) <= 0) {
                        rows.add(r);
                    }
                }
                int size = Integer.parseInt(call.param("pageSize"));
                int from = Math.min(rows.size(), Integer.parseInt(call.param("pageIndex")) * size);
                return StandInBackend.ok(rows.subList(from, Math.min(rows.size(), from + size)));
            case "GetCarFeeInfo":
                if (car == null || car.get("PresenceType").getAsInt() != 1) {
                    return StandInBackend.invalid("该车辆无需缴纳月租");
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("carId", car.get("Id").getAsString());
                info.put("carNo", car.get("CarNo").getAsString());
                info.put("owner", owner(car.get("Phone").getAsString()));
                info.put("tel", car.get("Phone").getAsString());
                info.put("feeTypeName", car.get("FeeTypeName").getAsString());
                info.put("price", car.get("Price").getAsString());
                info.put("endDate", car.get("EndDate").getAsString());
                info.put("communityId", car.get("CommunityId").getAsString());
                info.put("maxPaymentCycle", car.get("MaxPaymentCycle").getAsInt());
                return StandInBackend.ok(info);
            case "PayCarFee":
                return pay(call);
            case "GetPayCarFeeOrder":
                return payResult(tail);
            case "CarFeeHistory":
                List<Object> list = new ArrayList<>();
                for (FeeRecord r : history) {
                    if (r.carId.equals(call.param("id")) && r.created.startsWith(call.param("year"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("Id", r.id);
                        row.put("InvoiceNumber", r.invoiceNumber);
                        row.put("Created", r.created);
                        row.put("Paid", paid(r));
                        row.put("Cancel", false);
                        list.add(row);
                    }
                }
                return StandInBackend.ok(list);
            case "GetCarFeeRecordDetails":
                for (FeeRecord r : history) {
                    if (r.id.equals(call.param("id"))) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("paid", paid(r));
                        d.put("status", "交易成功");
                        d.put("carNo", cars.get(r.carId).get("CarNo").getAsString());
                        d.put("price", r.price.toPlainString());
                        d.put("feeCount", String.valueOf(r.count));
                        d.put("payable", paid(r));
                        d.put("privilege", "0.00");
                        d.put("created", r.created);
                        d.put("token", r.token);
                        d.put("invoiceNumber", r.invoiceNumber);
                        return StandInBackend.ok(d);
                    }
                }
                return StandInBackend.invalid("缴费记录不存在");
            default:
                return null;
        }
    }

    private MockResponse pay(StandInBackend.Call call) {
        JsonObject car = cars.get(call.param("Id"));
        if (car == null || !car.get("Phone").getAsString().equals(call.phone()) || car.get("PresenceType").getAsInt() != 1) {
            return StandInBackend.invalid("该车辆无需缴纳月租");
        }
        int count = Integer.parseInt(call.param("PaymentCycle"));
        if (count < 1 || count > car.get("MaxPaymentCycle").getAsInt()) {
            return StandInBackend.invalid("缴费周期有误");
        }
        Order o = new Order();
        o.id = "CO" + (next++);
        o.carId = car.get("Id").getAsString();
        o.count = count;
        o.payType = "1".equals(call.param("PayType")) ? "支付宝" : "微信";
        Map<String, String> request = new LinkedHashMap<>();
        request.put("merOrderId", o.id);
        request.put("totalAmount", car.get("Price").getAsBigDecimal().multiply(BigDecimal.valueOf(count)).toPlainString());
        o.payData = StandInBackend.GSON.toJson(request);
        orders.put(o.id, o);
        Map<String, String> payInfo = new LinkedHashMap<>();
        payInfo.put("appPayRequest", o.payData);
        return StandInBackend.json(StandInBackend.envelope(true, true, o.id, StandInBackend.GSON.toJson(payInfo)));
    }

    /** Asks the payment provider (the UnifyPay stand-in) about the order; a paid one is recorded once. */
    private MockResponse payResult(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            return StandInBackend.invalid("订单不存在");
        }
        if (!o.recorded) {
            if (!UnifyPayPlugin.isPaid(o.payData)) {
                return StandInBackend.invalid("订单未支付");
            }
            o.recorded = true;
            JsonObject car = cars.get(o.carId);
            car.addProperty("EndDate", LocalDate.parse(car.get("EndDate").getAsString()).plusMonths(o.count).toString());
            record("cp" + (next++), o.carId, LocalDateTime.now().format(TIME), o.count, o.payType, o.id,
                    "CF" + String.format("%04d", history.size() + 1));
        }
        return StandInBackend.ok("支付成功");
    }

    private void record(String id, String carId, String created, int count, String payType, String token, String invoice) {
        FeeRecord r = new FeeRecord();
        r.id = id;
        r.carId = carId;
        r.created = created;
        r.count = count;
        r.price = cars.get(carId).get("Price").getAsBigDecimal();
        r.payType = payType;
        r.token = token;
        r.invoiceNumber = invoice;
        history.add(0, r);
    }

    private static String paid(FeeRecord r) {
        return r.price.multiply(BigDecimal.valueOf(r.count)).toPlainString();
    }

    private static String owner(String phone) {
        for (JsonElement a : StandInBackend.seed("community").getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("Phone").getAsString().equals(phone)) {
                return a.getAsJsonObject().get("Name").getAsString();
            }
        }
        return "";
    }
}
