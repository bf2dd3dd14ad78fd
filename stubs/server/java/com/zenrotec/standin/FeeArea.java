// Stand-in for the property-fee part of the property server (https://api.property.example/API/Fee/...): bills per
// house seeded from seed/fees.json, orders paid through the UnifyPay stand-in, payment history and e-invoices.
package com.zenrotec.standin;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import okhttp3.mockwebserver.MockResponse;

public class FeeArea implements StandInBackend.Area {
    private static final String HOST = "api.property.example";
    private static final String BASE = "/API/Fee/";

    public static class Bill {
        public String id, roomId, itemTitle;
        public int year, month;
        public BigDecimal payable;
        public boolean paid;
    }

    public static class Payment {
        public String id, roomId, created, payType, token, invoiceNumber;
        public List<String> feeIds;
        public boolean invoiced;
    }

    private static class Order {
        String id, roomId, payType, payData;
        List<String> feeIds;
        boolean recorded;
    }

    public final Map<String, JsonObject> communities = new LinkedHashMap<>();
    public final Map<String, String> balances = new LinkedHashMap<>();
    public final Map<String, Bill> bills = new LinkedHashMap<>();
    public final List<Payment> payments = new ArrayList<>();
    /** Invoice requests as sent (Title, Type, Email, ...), and each resident's last one for the form. */
    public final List<Map<String, String>> invoices = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int next = 1;

    public FeeArea() {
        JsonObject seed = StandInBackend.seed("fees");
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            communities.put(e.getAsJsonObject().get("CommunityId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            balances.put(e.getAsJsonObject().get("RoomId").getAsString(), e.getAsJsonObject().get("Balance").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject o = e.getAsJsonObject();
            Bill b = new Bill();
            b.id = o.get("Id").getAsString();
            b.roomId = o.get("RoomId").getAsString();
            b.year = o.get("Year").getAsInt();
            b.month = o.get("Month").getAsInt();
            b.itemTitle = o.get("ItemTitle").getAsString();
            b.payable = o.get("Payable").getAsBigDecimal().setScale(2);
            b.paid = o.has("Paid") && o.get("Paid").getAsBoolean();
            bills.put(b.id, b);
        }
        for (JsonElement e : seed.getAsJsonArray("payments")) {
            JsonObject o = e.getAsJsonObject();
            List<String> ids = new ArrayList<>();
            o.getAsJsonArray("FeeIds").forEach(id -> ids.add(id.getAsString()));
            record(o.get("Id").getAsString(), o.get("RoomId").getAsString(), o.get("Created").getAsString(),
                    o.get("PayType").getAsString(), o.get("Token").getAsString(), ids);
        }
    }

    /** The bills of a house that are not paid yet. */
    public List<Bill> unpaid(String roomId) {
        List<Bill> list = new ArrayList<>();
        for (Bill b : bills.values()) {
            if (b.roomId.equals(roomId) && !b.paid) {
                list.add(b);
            }
        }
        return list;
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals(HOST) || !call.path.startsWith(BASE)) {
            return null;
        }
        String action = call.path.substring(BASE.length());
        String room = call.param("roomId");
        JsonObject community = call.param("communityId") == null ? null : communities.get(call.param("communityId"));
        switch (action.contains("/") ? action.substring(0, action.indexOf('/')) : action) {
            case "GetArrearage":
                return StandInBackend.ok(sum(unpaid(room)).toPlainString());
            case "GetChargePackage":
                if (community == null || !community.has("MinPayType")) {
                    return StandInBackend.invalid("未设置缴费套餐");
                }
                Map<String, Object> pkg = new LinkedHashMap<>();
                pkg.put("MinPayType", community.get("MinPayType").getAsInt());
                pkg.put("IsCrossMonth", community.get("IsCrossMonth").getAsBoolean());
                return StandInBackend.ok(pkg);
            case "GetAccount":
                return StandInBackend.ok(balances.containsKey(room) ? balances.get(room) : "0.00");
            case "GetUnpaidFees":
                return StandInBackend.ok(unpaidMonths(room));
            case "IsOpenUnionPay":
                return StandInBackend.ok(community != null && community.get("UnionPay").getAsBoolean());
            case "GetInvoiceStatus":
                return StandInBackend.ok(community != null && community.get("Invoice").getAsBoolean());
            case "PayByUnion":
                return pay(call);
            case "GetPayOrder":
                return payResult(action.substring(action.indexOf('/') + 1));
            case "GetPayYears":
                TreeSet<String> years = new TreeSet<>();
                for (Payment p : payments) {
                    if (p.roomId.equals(room)) {
                        years.add(p.created.substring(0, 4));
                    }
                }
                return StandInBackend.ok(new ArrayList<>(years.descendingSet()));
            case "GetPayRecords":
                List<Object> rows = new ArrayList<>();
                for (Payment p : payments) {
                    if (p.roomId.equals(room) && p.created.startsWith(call.param("year"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", p.id);
                        row.put("created", p.created);
                        row.put("invoiceNumber", p.invoiceNumber);
                        row.put("payable", sum(billsOf(p)).toPlainString());
                        row.put("cancel", 0);
                        row.put("back", 0);
                        row.put("backNumber", "");
                        row.put("status", 1);
                        rows.add(row);
                    }
                }
                return StandInBackend.ok(rows);
            case "GetPayRecord":
                return record(action.substring(action.indexOf('/') + 1));
            case "GetPayRecordFees":
                Payment p = payment(action.substring(action.indexOf('/') + 1));
                return p == null ? StandInBackend.invalid("交费记录不存在") : StandInBackend.ok(details(p));
            case "GetInvoiceRecords":
                List<Object> fares = new ArrayList<>();
                for (Payment q : payments) {
                    if (q.roomId.equals(room) && !q.invoiced) {
                        Map<String, Object> fare = new LinkedHashMap<>();
                        fare.put("FeesPayRecordId", q.id);
                        fare.put("InvoiceNumber", q.invoiceNumber);
                        fare.put("InvoicePayable", sum(billsOf(q)).doubleValue());
                        fare.put("Created", q.created);
                        fare.put("Fees", StandInBackend.GSON.toJson(details(q)));
                        fares.add(fare);
                    }
                }
                return StandInBackend.ok(fares);
            case "GetInvoiceInfo":
                for (int i = invoices.size() - 1; i >= 0; i--) {
                    if (invoices.get(i).get("ResidentId").equals(call.param("residentId"))) {
                        Map<String, String> form = new LinkedHashMap<>();
                        form.put("CompanyName", invoices.get(i).get("Title"));
                        for (String key : Arrays.asList("Address", "Bank", "BankAccount", "Duty", "Email", "Phone")) {
                            form.put(key, invoices.get(i).get(key));
                        }
                        return StandInBackend.ok(form);
                    }
                }
                return StandInBackend.invalid("没有开票信息");
            case "ApplyInvoice":
                return invoice(call);
            default:
                return null;
        }
    }

    private MockResponse pay(StandInBackend.Call call) {
        String room = call.param("RoomId");
        JsonObject community = communities.get(communityOf(room));
        if (community == null || !community.get("UnionPay").getAsBoolean()) {
            return StandInBackend.invalid("该小区未开通在线支付");
        }
        List<String> ids = Arrays.asList(call.param("FeeIds").split(","));
        for (String id : ids) {
            Bill b = bills.get(id);
            if (b == null || !b.roomId.equals(room) || b.paid) {
                return StandInBackend.invalid("费用已缴纳或不存在，请刷新后重试");
            }
        }
        Order o = new Order();
        o.id = "FO" + (next++);
        o.roomId = room;
        o.feeIds = ids;
        o.payType = "1".equals(call.param("PayType")) ? "支付宝" : "微信";
        Map<String, String> request = new LinkedHashMap<>();
        request.put("merOrderId", o.id);
        request.put("totalAmount", sum(billsOf(ids)).toPlainString());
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
            record("pr" + (next++), o.roomId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                    o.payType, o.id, o.feeIds);
        }
        return StandInBackend.ok("支付成功");
    }

    private void record(String id, String roomId, String created, String payType, String token, List<String> feeIds) {
        Payment p = new Payment();
        p.id = id;
        p.roomId = roomId;
        p.created = created;
        p.payType = payType;
        p.token = token;
        p.feeIds = feeIds;
        p.invoiceNumber = "SF" + created.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", payments.size() + 1);
        for (String fee : feeIds) {
            bills.get(fee).paid = true;
        }
        payments.add(p);
    }

    private MockResponse record(String id) {
        Payment p = payment(id);
        if (p == null) {
            return StandInBackend.invalid("交费记录不存在");
        }
        TreeSet<String> months = new TreeSet<>();
        for (Bill b : billsOf(p)) {
            months.add(String.format("%d-%02d", b.year, b.month));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", p.id);
        info.put("realPayable", sum(billsOf(p)).toPlainString());
        info.put("status", 1);
        info.put("months", String.join("、", months));
        info.put("payType", p.payType);
        info.put("payable", sum(billsOf(p)).toPlainString());
        info.put("privilegeAmount", "0.00");
        info.put("accountAmount", "0.00");
        info.put("created", p.created);
        info.put("invoiceNumber", p.invoiceNumber);
        info.put("token", p.token);
        info.put("cancel", 0);
        info.put("back", 0);
        info.put("backNumber", "");
        return StandInBackend.ok(info);
    }

    private MockResponse invoice(StandInBackend.Call call) {
        Map<String, String> form = new LinkedHashMap<>(call.params);
        if (form.get("Title") == null || form.get("Title").trim().isEmpty()) {
            return StandInBackend.invalid("请输入发票抬头");
        }
        if (form.get("Email") == null || !form.get("Email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.\\w{2,}")) {
            return StandInBackend.invalid("请输入正确的邮箱");
        }
        if ("2".equals(form.get("Type")) && (form.get("Duty") == null || form.get("Duty").isEmpty())) {
            return StandInBackend.invalid("请输入税号");
        }
        List<Payment> chosen = new ArrayList<>();
        for (String id : form.get("FeesPayRecordIds").split(",")) {
            Payment p = payment(id);
            if (p == null || p.invoiced) {
                return StandInBackend.invalid("交费记录已开票或不存在");
            }
            chosen.add(p);
        }
        for (Payment p : chosen) {
            p.invoiced = true;
        }
        invoices.add(form);
        return StandInBackend.ok("申请成功");
    }

    private List<Object> unpaidMonths(String room) {
        Map<Integer, List<Bill>> byMonth = new TreeMap<>();
        for (Bill b : unpaid(room)) {
            byMonth.computeIfAbsent(b.year * 100 + b.month, k -> new ArrayList<>());
        }
        for (Bill b : bills.values()) {
            if (b.roomId.equals(room) && byMonth.containsKey(b.year * 100 + b.month)) {
                byMonth.get(b.year * 100 + b.month).add(b);
            }
        }
        List<Object> months = new ArrayList<>();
        for (List<Bill> list : byMonth.values()) {
            BigDecimal unpaid = BigDecimal.ZERO.setScale(2);
            List<Object> items = new ArrayList<>();
            for (Bill b : list) {
                if (!b.paid) {
                    unpaid = unpaid.add(b.payable);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ID", b.id);
                item.put("Status", b.paid);
                item.put("ItemTitle", b.itemTitle);
                item.put("Payable", b.payable);
                items.add(item);
            }
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("Year", list.get(0).year);
            month.put("Month", list.get(0).month);
            month.put("Sum", sum(list));
            month.put("SumPaid", sum(list).subtract(unpaid));
            month.put("SumUnPaid", unpaid);
            month.put("IsPaid", false);
            month.put("IsChecked", true);
            month.put("lstAPPFees", items);
            months.add(month);
        }
        return months;
    }

    private List<Object> details(Payment p) {
        List<Object> list = new ArrayList<>();
        for (Bill b : billsOf(p)) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("feeMonth", String.format("%d年%d月", b.year, b.month));
            d.put("itemTitle", b.itemTitle);
            d.put("payable", b.payable.toPlainString());
            list.add(d);
        }
        return list;
    }

    private Payment payment(String id) {
        for (Payment p : payments) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    private List<Bill> billsOf(Payment p) {
        return billsOf(p.feeIds);
    }

    private List<Bill> billsOf(List<String> ids) {
        List<Bill> list = new ArrayList<>();
        for (String id : ids) {
            list.add(bills.get(id));
        }
        return list;
    }

    private static BigDecimal sum(List<Bill> list) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (Bill b : list) {
            sum = sum.add(b.payable);
        }
        return sum;
    }

    /** The community a room belongs to, from the shared community seed. */
    private static String communityOf(String roomId) {
        for (JsonElement c : StandInBackend.seed("community").getAsJsonArray("communities")) {
            for (JsonElement b : c.getAsJsonObject().getAsJsonArray("Buildings")) {
                for (JsonElement u : b.getAsJsonObject().getAsJsonArray("Units")) {
                    for (JsonElement r : u.getAsJsonObject().getAsJsonArray("Rooms")) {
                        if (r.getAsJsonObject().get("Id").getAsString().equals(roomId)) {
                            return c.getAsJsonObject().get("Id").getAsString();
                        }
                    }
                }
            }
        }
        return null;
    }
}
