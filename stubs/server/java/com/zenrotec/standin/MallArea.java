// Part of the stand-in backend: the mall (shops and goods from seed/mall.json, each resident's cart, orders by status:
// unpaid 1, to ship 5, to receive 3, completed 6, cancelled 7, sent to an address of AddressArea) and the goods page.
package com.zenrotec.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static com.zenrotec.standin.StandInBackend.invalid;
import static com.zenrotec.standin.StandInBackend.ok;

/**
 * Keeps shops, goods, carts and orders in maps keyed by id or by caller phone, filled from the
 * mall seed, and answers mall calls plus an HTML preview of one goods item. Checkout groups the
 * chosen cart lines by shop, stores those groups in pending and returns a priced draft for each
 * shop. Confirm then needs that pending entry and an address from AddressArea. It turns each group
 * into an unpaid order (OVID 1) at the head of the resident's list, removes its lines from the
 * cart and returns one pay number with the summed amount. Prices are added up with BigDecimal, and
 * the shop fee PE is waived only when ISPH is set and the goods total reaches MPE. Order pages
 * count pageIndex from 1, and status 4 selects completed orders (OVID 6).
 */
public final class MallArea implements StandInBackend.Area {
    private static final String HOST = "backend.example";
    private static final String PREFIX = "/API/Mall/";

    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> orders = new LinkedHashMap<>();
    /** The checked-out cart lines of each resident, one list a shop, until the order is confirmed. */
    private final Map<String, List<List<JsonObject>>> pending = new LinkedHashMap<>();
    private int serial = 100;

    public MallArea() {
        JsonObject seed = StandInBackend.seed("mall");
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            shops.put(shop.get("BID").getAsString(), shop);
            for (JsonElement g : shop.getAsJsonArray("Goods")) {
                JsonObject item = g.getAsJsonObject();
                item.addProperty("BID", shop.get("BID").getAsString());
                goods.put(item.get("GID").getAsString(), item);
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("carts").entrySet()) {
            carts.put(e.getKey(), list(e.getValue().getAsJsonArray()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("orders").entrySet()) {
            List<JsonObject> own = new ArrayList<>();
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                JsonObject order = o.getAsJsonObject();
                own.add(order(e.getKey(), order, list(order.getAsJsonArray("Lines"))));
            }
            orders.put(e.getKey(), own);
        }
    }

    /** The resident's cart lines {ID, GID, N}. */
    public List<JsonObject> cart(String phone) {
        return carts.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    /** The resident's orders, newest first. */
    public List<JsonObject> orders(String phone) {
        return orders.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (call.host.equals("b.shop.example") && call.path.endsWith("/Goods/Preview")) {
            JsonObject g = goods.get(String.valueOf(call.param("ID")));
            return g == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h3>"
                    + g.get("GN").getAsString() + "</h3><p>" + g.get("GGN").getAsString() + "</p><p>￥" + g.get("GGP") + "</p></body></html>");
        }
        if (!call.host.equals(HOST) || !call.path.startsWith(PREFIX)) {
            return null;
        }
        String[] parts = call.path.substring(PREFIX.length()).split("/");
        String action = parts[0];
        String arg = parts.length > 1 ? parts[1] : null;
        String phone = call.phone();
        switch (action) {
            case "GetShoppingCart":
                return ok(page(cartShops(phone), call));
            case "AddShoppingCart":
                return addToCart(phone, call.param("GID"), Integer.parseInt(call.param("Count")));
            case "UpdateShoppingCart":
                return updateCart(phone, call.param("ID"), Integer.parseInt(call.param("Type")), Integer.parseInt(call.param("Count")));
            case "DeleteShoppingCart":
                return deleteFromCart(phone, call.param("IDs"));
            case "ShoppingOrderSubmit":
                return checkout(phone, call.param("IDs"));
            case "OrderSubmitConfirm":
                return confirm(phone, call.param("AddressID"), call.param("Messages"));
            case "GetOrders":
                List<JsonObject> list = page(byStatus(phone, Integer.parseInt(call.param("status"))), call);
                list.forEach(o -> withAddress(phone, o));
                return ok(list);
            case "GetOrderDetails": {
                JsonObject order = find(phone, arg);
                return order == null ? invalid("订单不存在") : ok(withAddress(phone, order));
            }
            case "GetOrderPayInformation": {
                JsonObject order = find(phone, arg);
                if (order == null || order.get("OVID").getAsInt() != 1) {
                    return invalid("订单已支付或已关闭");
                }
                JsonObject pay = new JsonObject();
                pay.addProperty("OrderPayNumber", "P" + order.get("ONB").getAsString());
                pay.add("Amount", order.get("AM"));
                return ok(pay);
            }
            case "OrderCancel": {
                JsonObject order = find(phone, call.param("ID"));
                if (order == null || order.get("OVID").getAsInt() != 1) {
                    return invalid("只能删除未付款的订单");
                }
                orders(phone).remove(order);
                return ok(null);
            }
            case "ReceiveConfirm": {
                JsonObject order = find(phone, call.param("ID"));
                if (order == null || order.get("OVID").getAsInt() != 3) {
                    return invalid("订单不在待收货状态");
                }
                order.addProperty("OVID", 6);
                return ok(null);
            }
            case "GetGoods": {
                JsonObject g = goods.get(arg);
                if (g == null) {
                    return invalid("商品不存在");
                }
                JsonObject out = g.deepCopy();
                out.add("BN", shops.get(g.get("BID").getAsString()).get("BN"));
                return ok(out);
            }
            case "GetShopStore": {
                JsonObject shop = shops.get(arg);
                return shop == null ? invalid("店铺不存在") : ok(shop);
            }
            default:
                return null;
        }
    }

    private List<JsonObject> cartShops(String phone) {
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        for (JsonObject line : cart(phone)) {
            JsonObject g = goods.get(line.get("GID").getAsString());
            JsonObject shop = shops.get(g.get("BID").getAsString());
            JsonObject group = byShop.get(shop.get("BID").getAsString());
            if (group == null) {
                group = new JsonObject();
                for (String key : Arrays.asList("BID", "BN", "ISP", "ISPH", "MPE")) {
                    group.add(key, shop.get(key));
                }
                group.add("SD", new JsonArray());
                byShop.put(shop.get("BID").getAsString(), group);
            }
            JsonObject sd = new JsonObject();
            sd.add("ID", line.get("ID"));
            sd.add("N", line.get("N"));
            for (String key : Arrays.asList("GID", "GN", "GGN", "GGP", "GI")) {
                sd.add(key, g.get(key));
            }
            for (String flag : Arrays.asList("ISXJ", "ISNU", "ISKC", "ISUD")) {
                sd.addProperty(flag, flag(g, flag));
            }
            group.getAsJsonArray("SD").add(sd);
        }
        return new ArrayList<>(byShop.values());
    }

    private MockResponse addToCart(String phone, String gid, int count) {
        JsonObject g = goods.get(gid);
        if (g == null || flag(g, "ISXJ")) {
            return invalid("商品已下架");
        }
        for (JsonObject line : cart(phone)) {
            if (line.get("GID").getAsString().equals(gid)) {
                line.addProperty("N", line.get("N").getAsInt() + count);
                return ok(null);
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("ID", "sd" + (++serial));
        line.addProperty("GID", gid);
        line.addProperty("N", count);
        cart(phone).add(line);
        return ok(null);
    }

    private MockResponse updateCart(String phone, String id, int type, int count) {
        JsonObject line = line(phone, id);
        if (line == null) {
            return invalid("购物车中没有该商品");
        }
        int n = line.get("N").getAsInt() + (type == 1 ? count : -count);
        if (n < 1) {
            return invalid("商品数量不能少于1件");
        }
        line.addProperty("N", n);
        return ok(null);
    }

    private MockResponse deleteFromCart(String phone, String ids) {
        boolean removed = false;
        for (String id : ids.split(",")) {
            removed |= cart(phone).remove(line(phone, id));
        }
        return removed ? ok(null) : invalid("购物车中没有这些商品");
    }

    private MockResponse checkout(String phone, String ids) {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (String id : ids.split(",")) {
            JsonObject line = line(phone, id);
            if (line == null) {
                return invalid("购物车中没有该商品");
            }
            JsonObject g = goods.get(line.get("GID").getAsString());
            if (flag(g, "ISXJ") || flag(g, "ISNU") || flag(g, "ISKC") || flag(g, "ISUD")) {
                return invalid(g.get("GN").getAsString() + "已下架或库存不足");
            }
            byShop.computeIfAbsent(g.get("BID").getAsString(), k -> new ArrayList<>()).add(line);
        }
        List<List<JsonObject>> groups = new ArrayList<>(byShop.values());
        pending.put(phone, groups);
        List<JsonObject> subOrders = new ArrayList<>();
        for (List<JsonObject> group : groups) {
            JsonObject draft = order(phone, new JsonObject(), group);
            JsonObject sub = new JsonObject();
            JsonObject shop = shops.get(draft.get("BID").getAsString());
            for (String key : Arrays.asList("BN", "ISP", "ISPH", "MPE")) {
                sub.add(key, shop.get(key));
            }
            sub.add("P", draft.get("AM"));
            sub.add("PE", draft.get("KM"));
            JsonArray rs = new JsonArray();
            for (JsonElement e : draft.getAsJsonArray("OD")) {
                JsonObject od = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.add("GI", od.get("GI"));
                r.add("GN", od.get("GN"));
                r.add("GGN", od.get("GTN"));
                r.add("GP", od.get("GP"));
                r.add("GC", od.get("N"));
                rs.add(r);
            }
            sub.add("RS", rs);
            subOrders.add(sub);
        }
        return ok(subOrders);
    }

    private MockResponse confirm(String phone, String addressId, String messages) {
        List<List<JsonObject>> groups = pending.get(phone);
        if (groups == null) {
            return invalid("请先在购物车结算");
        }
        if (address(phone, addressId) == null) {
            return invalid("收货地址不存在");
        }
        JsonArray notes = messages == null ? new JsonArray() : JsonParser.parseString(messages).getAsJsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        String number = null;
        for (int i = 0; i < groups.size(); i++) {
            JsonObject order = new JsonObject();
            order.addProperty("OID", "o" + (++serial));
            order.addProperty("ONB", "M" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + serial);
            order.addProperty("OVID", 1);
            order.addProperty("PD", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.CHINA).format(new Date()));
            order.addProperty("AddressID", addressId);
            order.addProperty("Message", i < notes.size() ? notes.get(i).getAsString() : "");
            order = order(phone, order, groups.get(i));
            orders(phone).add(0, order);
            cart(phone).removeAll(groups.get(i));
            amount = amount.add(order.get("AM").getAsBigDecimal());
            if (number == null) {
                number = "P" + order.get("ONB").getAsString();
            }
        }
        pending.remove(phone);
        JsonObject pay = new JsonObject();
        pay.addProperty("OrderPayNumber", number);
        pay.addProperty("Amount", amount);
        return ok(pay);
    }

    /** Fills an order's shop, lines, count, goods total, delivery fee (free from the shop's MPE) and address. */
    private JsonObject order(String phone, JsonObject order, List<JsonObject> lines) {
        JsonArray od = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        String bid = null;
        for (JsonObject line : lines) {
            JsonObject g = goods.get(line.get("GID").getAsString());
            bid = g.get("BID").getAsString();
            JsonObject item = new JsonObject();
            item.add("GID", g.get("GID"));
            item.add("GN", g.get("GN"));
            item.add("GTN", g.get("GGN"));
            item.add("GI", g.get("GI"));
            item.add("GP", g.get("GGP"));
            item.add("N", line.get("N"));
            od.add(item);
            count += line.get("N").getAsInt();
            total = total.add(g.get("GGP").getAsBigDecimal().multiply(line.get("N").getAsBigDecimal()));
        }
        JsonObject shop = shops.get(bid);
        BigDecimal fee = flag(shop, "ISPH") && total.compareTo(shop.get("MPE").getAsBigDecimal()) >= 0
                ? BigDecimal.ZERO : shop.get("PE").getAsBigDecimal();
        for (String key : Arrays.asList("BID", "BN", "BM")) {
            order.add(key, shop.get(key));
        }
        order.addProperty("OT", 2);
        order.addProperty("AC", count);
        order.addProperty("KM", fee);
        order.addProperty("AM", total.add(fee));
        order.add("OD", od);
        order.remove("Lines");
        return order;
    }

    /** The order with the receiver's name, phone and address filled in from its address. */
    private static JsonObject withAddress(String phone, JsonObject order) {
        AddressArea.Address a = address(phone, order.get("AddressID").getAsString());
        if (a != null) {
            order.addProperty("AN", a.N);
            order.addProperty("AMP", a.MP);
            order.addProperty("AR", a.PN);
            order.addProperty("ACT", a.CN);
            order.addProperty("AA", a.AN);
            order.addProperty("AAD", a.AD);
        }
        return order;
    }

    /** The resident's address with this id, as the addresses area holds it. */
    static AddressArea.Address address(String phone, String id) {
        for (AddressArea.Address a : StandInBackend.area(AddressArea.class).list(phone)) {
            if (a.ID.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private List<JsonObject> byStatus(String phone, int status) {
        int ovid = status == 4 ? 6 : status;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders(phone)) {
            if (order.get("OVID").getAsInt() == ovid) {
                out.add(order);
            }
        }
        return out;
    }

    private JsonObject find(String phone, String id) {
        for (JsonObject order : orders(phone)) {
            if (order.get("OID").getAsString().equals(id)) {
                return order;
            }
        }
        return null;
    }

    private JsonObject line(String phone, String id) {
        for (JsonObject line : cart(phone)) {
            if (line.get("ID").getAsString().equals(id)) {
                return line;
            }
        }
        return null;
    }

    private static List<JsonObject> page(List<JsonObject> all, StandInBackend.Call call) {
        int index = Integer.parseInt(call.param("pageIndex"));
        int size = Integer.parseInt(call.param("pageSize"));
        int from = Math.min((index - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
