/*
 * Wraps the mall endpoints for cart, checkout, orders, goods and shops, plus the resident address
 * list. Reads go through OkHttpService.get and writes through post, which builds a signed form
 * call. Each reply is decoded by one of three shared callbacks, chosen by the shape of Data.Obj:
 * listCallBack for arrays, objCallBack for single objects and doneCallBack when only success
 * matters. Checkout takes two calls: shoppingOrderSubmit turns cart lines into sub-orders, then
 * orderSubmitConfirmOld sends the address and per-order messages and gets back an OrderPay. Paged
 * lists use a fixed page size of ten.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.Orders;
import com.zenrotec.entities.SD;
import com.zenrotec.entities.ShoppingCart;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城：购物车、订单、收货地址
 */
public class OrderService extends BaseService {
    private static final String URL = "http://backend.example/API/Mall/";
    private static final int PAGE_SIZE = 10;

    public OrderService(Context context) {
        this.mContext = context;
    }

    /**
     * 购物车列表（按店铺分组）
     *
     * @param pageIndex 从1开始
     */
    public void getShoppingCar(int pageIndex, final Handler handler) {
        // pageSize is always PAGE_SIZE, so pageIndex 2 asks for the second block of ten entries.
        String url = URL + "GetShoppingCart?pageIndex=" + pageIndex + "&pageSize=" + PAGE_SIZE;
        OkHttpService.get(url).execute(listCallBack(handler, new TypeToken<List<ShoppingCart>>() {
        }.getType()));
    }

    /**
     * 修改购物车商品数量
     *
     * @param type 1增加，2减少
     */
    public void updateShopping(int type, String id, int count, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        // LinkedHashMap keeps Type, ID and Count in this order when OkHttpService.post adds them
        // as form fields.
        params.put("Type", String.valueOf(type));
        params.put("ID", id);
        params.put("Count", String.valueOf(count));
        post(URL + "UpdateShoppingCart", params).execute(doneCallBack(handler));
    }

    /**
     * 加入购物车
     */
    public void addShoppingCart(String goodsId, int count, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("GID", goodsId);
        params.put("Count", String.valueOf(count));
        post(URL + "AddShoppingCart", params).execute(doneCallBack(handler));
    }

    /**
     * 删除购物车商品
     *
     * @param ids 逗号分隔的购物车商品ID
     */
    public void deleteShopping(String ids, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("IDs", ids);
        post(URL + "DeleteShoppingCart", params).execute(doneCallBack(handler));
    }

    /**
     * 购物车结算，生成待确认的子订单（每个店铺一个）
     */
    public void shoppingOrderSubmit(List<ShoppingCart> carts, final Handler handler) {
        // Every line (SD) of every shop's cart is flattened into one id list, so carts with lines
        // a, b and c give [a, b, c]. Each cart must return a non-null SD list.
        List<String> ids = new ArrayList<>();
        for (ShoppingCart cart : carts) {
            for (SD sd : cart.getSD()) {
                ids.add(sd.ID);
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        // Utility.ListToString joins the flattened ids into the single IDs field.
        params.put("IDs", Utility.ListToString(ids));
        // The reply is a list of SubOrders: 100 when at least one comes back, otherwise 103.
        post(URL + "ShoppingOrderSubmit", params).execute(listCallBack(handler, new TypeToken<ArrayList<SubOrders>>() {
        }.getType()));
    }

    /**
     * 收货地址（即住户的地址列表）
     */
    public void getPlaceOfReceipt(final Handler handler) {
        // The address list comes from the general API host rather than URL, but it still uses
        // listCallBack.
        OkHttpService.get("http://api.example/API/Address/GetAddressList").execute(listCallBack(handler, new TypeToken<List<AddressSimple>>() {
        }.getType()));
    }

    /**
     * 确认订单：收货地址与各店铺的买家留言
     */
    public void orderSubmitConfirmOld(List<SubOrders> orders, String addressId, final Handler handler) {
        JSONArray messages = new JSONArray();
        for (SubOrders order : orders) {
            // The array has one entry per sub-order, in list order, with a null message sent as an
            // empty string; "hi" and null give ["hi",""].
            messages.put(order.Message == null ? "" : order.Message);
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("AddressID", addressId);
        // Messages travels as JSON array text inside a single form field.
        params.put("Messages", messages.toString());
        post(URL + "OrderSubmitConfirm", params).execute(objCallBack(handler, OrderPay.class));
    }

    /**
     * 订单列表
     *
     * @param status 1待付款，5待发货，3待收货，4已完成，7已取消
     */
    public void getOrders(int status, int pageIndex, final Handler handler) {
        // status is passed through unchecked, so any value outside the codes listed above reaches
        // the server as is.
        String url = URL + "GetOrders?status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + PAGE_SIZE;
        OkHttpService.get(url).execute(listCallBack(handler, new TypeToken<List<Orders>>() {
        }.getType()));
    }

    public void getOrderDetails(String orderId, final Handler handler) {
        // orderId is appended to the path as given, without encoding.
        OkHttpService.get(URL + "GetOrderDetails/" + orderId).execute(objCallBack(handler, Orders.class));
    }

    /**
     * 未支付订单的支付信息
     */
    public void getOrderPayInformation(String orderId, final Handler handler) {
        OkHttpService.get(URL + "GetOrderPayInformation/" + orderId).execute(objCallBack(handler, OrderPay.class));
    }

    /**
     * 删除未支付订单
     */
    public void orderCancel(String orderId, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ID", orderId);
        post(URL + "OrderCancel", params).execute(doneCallBack(handler));
    }

    /**
     * 确认收货
     */
    public void receiveComfirm(String orderId, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ID", orderId);
        post(URL + "ReceiveConfirm", params).execute(doneCallBack(handler));
    }

    /**
     * 商品信息：GID, GN, GGN, GGP, GI, BID, BN
     */
    public void getGoods(String goodsId, final Handler handler) {
        // Passing null to objCallBack hands the caller the raw Obj JSONObject, from which the
        // fields listed above are read.
        OkHttpService.get(URL + "GetGoods/" + goodsId).execute(objCallBack(handler, null));
    }

    /**
     * 店铺及其商品：BID, BN, BM, AD, ISP, ISPH, MPE, PE, Goods[{GID, GN, GGN, GGP}]
     */
    public void getShopStore(String retailerId, final Handler handler) {
        OkHttpService.get(URL + "GetShopStore/" + retailerId).execute(objCallBack(handler, null));
    }

    /**
     * Builds the call at once, so the params are complete and signed before execute runs.
     */
    private RequestCall post(String url, Map<String, String> params) {
        return OkHttpService.post(url, params).build();
    }

    /**
     * Data.Obj 为列表：非空发 100，空发 103
     */
    private DataCallBack listCallBack(final Handler handler, final Type type) {
        return new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                        // The Type token sets the element class. An absent Obj becomes an empty
                        // string that Gson reads as null, giving 103.
                        List<?> list = new Gson().fromJson(data.optString("Obj"), type);
                        if (list != null && list.size() > 0) {
                            Message msg = handler.obtainMessage();
                            msg.what = 100;
                            msg.obj = list;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(103);
                        }
                    } catch (JSONException e) {
                        // Unreadable Data is also 103, so callers cannot tell it apart from an
                        // empty result.
                        handler.sendEmptyMessage(103);
                    }
                }
            }
        };
    }

    /**
     * Data.Obj 为对象：发 100，obj 为 type 的实例（type 为 null 时为 JSONObject）；没有 Obj 发 103
     */
    private DataCallBack objCallBack(final Handler handler, final Class<?> type) {
        return new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // getJSONObject throws when Obj is absent, null or not an object, which is
                        // where the 103 below comes from.
                        JSONObject obj = new JSONObject(new JSONObject(response).getString("Data")).getJSONObject("Obj");
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        // With a class, Gson decodes Obj's text into it; with null, the JSONObject
                        // is passed on unchanged.
                        msg.obj = type == null ? obj : new Gson().fromJson(obj.toString(), type);
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        handler.sendEmptyMessage(103);
                    }
                }
            }
        };
    }

    /**
     * 只看成功与否：成功发 100
     */
    private DataCallBack doneCallBack(final Handler handler) {
        return new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Data is not read; only success is signalled.
                if (checkJsonDataSuccess(response, handler)) {
                    handler.sendEmptyMessage(100);
                }
            }
        };
    }
}
