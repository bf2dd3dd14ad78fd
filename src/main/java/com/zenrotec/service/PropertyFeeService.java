/*
 * Wraps the property-fee HTTP actions: arrears, charge package, account balance, unpaid fees,
 * order placing and polling, invoice records and applications, and payment history. Each public
 * method builds a relative action that carries the current user's room, community or resident id.
 * It hands that action to get or post together with an error code and a Reply lambda. callBack
 * turns a network error, a false Status or a JSON failure into that error code with text.
 * Otherwise it unwraps Data into an object and lets the lambda fill a Message, which is then sent
 * to the handler. What 100 means success in every method, while the other codes differ per method,
 * so callers must follow each method's own codes.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.FareEntity;
import com.zenrotec.entities.Fees;
import com.zenrotec.entities.PaymentDetail;
import com.zenrotec.entities.PaymentHistoryInfo;
import com.zenrotec.entities.PaymentHistoryItem;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 物业费：欠费、套餐、银联支付、交费历史、电子发票
 */
public class PropertyFeeService extends BaseService {
    private static final String URL = "https://api.property.example/API/Fee/";
    /**
     * One Gson instance shared by every reply lambda, for both list and single-object parsing.
     */
    private final Gson gson = new Gson();

    /**
     * A reply fills an already obtained Message from the unwrapped Data object. Throwing
     * JSONException sends callBack's parse-failure message with errorWhat instead, so a
     * half-filled msg is never delivered.
     */
    private interface Reply {
        void onData(JSONObject data, Message msg) throws JSONException;
    }

    /**
     * The context is kept in the inherited mContext, which callBack uses for DataCallBack and for
     * resource strings.
     */
    public PropertyFeeService(Context context) {
        this.mContext = context;
    }

    /**
     * 获取欠费总额，100 obj 为金额文字
     */
    public void getArrearageAmount(Handler handler) {
        get("GetArrearage?roomId=" + house(), handler, 101, (data, msg) -> {
            // Valid picks both fields. For example, {"Valid":true,"Obj":"120.50"} gives what 100
            // and obj "120.50", and Valid false gives 103 with the Message text.
            msg.what = data.optBoolean("Valid") ? 100 : 103;
            msg.obj = data.optBoolean("Valid") ? data.optString("Obj") : data.optString("Message");
        });
    }

    /**
     * 获取缴费套餐：100 arg1 最低缴费周期，obj 是否可跨周期；103 无套餐
     */
    public void getChargePackage(Handler handler) {
        get("GetChargePackage?communityId=" + user().getCommunityId(), handler, 101, (data, msg) -> {
            // optJSONObject yields null when Obj is absent or not an object, so a valid reply
            // without a package object still ends in 103.
            JSONObject obj = data.optJSONObject("Obj");
            if (data.optBoolean("Valid") && obj != null) {
                msg.what = 100;
                // MinPayType falls back to -1 when the field is missing, so callers can tell "not
                // given" from a real cycle.
                msg.arg1 = obj.optInt("MinPayType", -1);
                // The cross-period flag travels as a boxed Boolean in obj.
                msg.obj = obj.optBoolean("IsCrossMonth");
            } else {
                msg.what = 103;
                msg.obj = data.optString("Message");
            }
        });
    }

    /**
     * 获取套户账户余额
     */
    public void getAccount(Handler handler) {
        get("GetAccount?roomId=" + house(), handler, 101, (data, msg) -> {
            msg.what = data.optBoolean("Valid") ? 100 : 103;
            msg.obj = data.optBoolean("Valid") ? data.optString("Obj") : data.optString("Message");
        });
    }

    /**
     * 获取未缴费用，100 obj 为按月的费用，无欠费时为 null
     */
    public void getPropertyFee1(Handler handler) {
        get("GetUnpaidFees?roomId=" + house(), handler, 101, (data, msg) -> {
            // An invalid reply uses 102 here rather than the 103 used by the sibling methods.
            if (!data.optBoolean("Valid")) {
                msg.what = 102;
                msg.obj = data.optString("Message");
                return;
            }
            List<Fees> list = gson.fromJson(data.optString("Obj"), new TypeToken<List<Fees>>() {
            }.getType());
            msg.what = 100;
            // A missing list and an empty list both give a null obj under what 100, so the caller
            // tests obj for null rather than for emptiness.
            msg.obj = list == null || list.isEmpty() ? null : list;
        });
    }

    /**
     * 判断小区是否开通银联商圈支付：100 开通，103 未开通
     */
    public void checkNewUnionPay(Handler handler) {
        get("IsOpenUnionPay?communityId=" + user().getCommunityId(), handler, 101, (data, msg) -> {
            // Both Valid and Obj must be true. No obj is set, so the caller reads only what.
            msg.what = data.optBoolean("Valid") && data.optBoolean("Obj") ? 100 : 103;
        });
    }

    /**
     * 银联下单：100 data 为 OrderId、PayInfo、PayType
     */
    public void newPayByUnion(String feeIds, final String payType, Handler handler) {
        // HashMap gives no fixed field order in the posted form.
        Map<String, String> params = new HashMap<>();
        params.put("FeeIds", feeIds);
        params.put("PayType", payType);
        params.put("RoomId", house());
        params.put("ResidentId", user().getUserId());
        post("PayByUnion", params, handler, 101, (data, msg) -> {
            if (data.optBoolean("Valid")) {
                msg.what = 100;
                Bundle bundle = new Bundle();
                // The order id comes from the Message field and the pay info from Obj. getString
                // throws when either is missing, which turns the reply into the 101 parse-failure
                // message.
                bundle.putString("OrderId", data.getString("Message"));
                bundle.putString("PayInfo", data.getString("Obj"));
                // The caller's payType is echoed back so the handler knows which channel the order
                // was made for.
                bundle.putString("PayType", payType);
                msg.setData(bundle);
            } else {
                msg.what = 103;
                msg.obj = data.optString("Message");
            }
        });
    }

    /**
     * 查询银联订单是否已支付：100 已支付，101 未支付或出错
     */
    public void getNewUnionPayResult(String orderId, Handler handler) {
        get("GetPayOrder/" + orderId + "?roomId=" + house(), handler, 101, (data, msg) -> {
            // An invalid reply shares 101 with network and Status errors, so 101 covers both an
            // unpaid order and a failed request. obj always carries the Message text.
            msg.what = data.optBoolean("Valid") ? 100 : 101;
            msg.obj = data.optString("Message");
        });
    }

    /**
     * 可开发票的交费记录
     */
    public void getFareList(Handler handler) {
        get("GetInvoiceRecords?roomId=" + house(), handler, 102, (data, msg) -> {
            // Unlike network errors, this branch sends 102 with a null obj.
            if (!data.optBoolean("Valid")) {
                msg.what = 102;
                return;
            }
            msg.what = 100;
            msg.obj = gson.fromJson(data.optString("Obj"), new TypeToken<List<FareEntity>>() {
            }.getType());
        });
    }

    /**
     * 上次开票填写的信息
     */
    public void getFareInfo(Handler handler) {
        get("GetInvoiceInfo?residentId=" + user().getUserId(), handler, 101, (data, msg) -> {
            // Obj must be a JSON object. It is then parsed into a field-name-to-value map of the
            // previously entered invoice data.
            if (data.optBoolean("Valid") && data.optJSONObject("Obj") != null) {
                msg.what = 100;
                msg.obj = gson.fromJson(data.optString("Obj"), new TypeToken<Map<String, String>>() {
                }.getType());
            } else {
                msg.what = 103;
            }
        });
    }

    /**
     * 申请电子发票，type 1 个人 2 公司，pays 为交费记录 id
     */
    public void postFareInfo(Handler handler, String title, String taxNo, String type, String address, String phone,
                             String bank, String account, String email, String pays) {
        Map<String, String> params = new HashMap<>();
        params.put("Title", title);
        // The parameter names map to different form keys here: taxNo goes to Duty, account to
        // BankAccount and pays to FeesPayRecordIds.
        params.put("Duty", taxNo);
        params.put("Type", type);
        params.put("Address", address);
        params.put("Phone", phone);
        params.put("Bank", bank);
        params.put("BankAccount", account);
        params.put("Email", email);
        params.put("FeesPayRecordIds", pays);
        params.put("ResidentId", user().getUserId());
        post("ApplyInvoice", params, handler, 102, (data, msg) -> {
            // Both 100 and 103 carry the server's Message text in obj.
            msg.what = data.optBoolean("Valid") ? 100 : 103;
            msg.obj = data.optString("Message");
        });
    }

    /**
     * 一次交费的费用明细
     */
    public void getHistoryType(String id, Handler handler) {
        get("GetPayRecordFees/" + id, handler, 101, (data, msg) -> {
            // Valid is not consulted, so any reply that passes the Status check reports 100, and
            // obj may be null.
            msg.what = 100;
            msg.obj = gson.fromJson(data.optString("Obj"), new TypeToken<List<PaymentDetail>>() {
            }.getType());
        });
    }

    /**
     * 有交费记录的年份，103 没有
     */
    public void getYearList(Handler handler) {
        get("GetPayYears?roomId=" + house(), handler, 101, (data, msg) -> {
            List<String> years = gson.fromJson(data.optString("Obj"), new TypeToken<List<String>>() {
            }.getType());
            // A missing or empty year list reports 103, and obj still holds whatever was parsed.
            msg.what = years == null || years.isEmpty() ? 103 : 100;
            msg.obj = years;
        });
    }

    /**
     * 某年的交费记录
     */
    public void getHistoryList(String year, Handler handler) {
        get("GetPayRecords?roomId=" + house() + "&year=" + year, handler, 101, (data, msg) -> {
            // Like the fee-detail call, this always reports 100 once Status passes.
            msg.what = 100;
            msg.obj = gson.fromJson(data.optString("Obj"), new TypeToken<List<PaymentHistoryItem>>() {
            }.getType());
        });
    }

    /**
     * 小区是否开通电子发票：100 开通
     */
    public void getFareStatus(Handler handler) {
        get("GetInvoiceStatus?communityId=" + user().getCommunityId(), handler, 101, (data, msg) -> {
            // Same double check as the payment-opening query: Valid and Obj must both be true, and
            // no obj is sent.
            msg.what = data.optBoolean("Valid") && data.optBoolean("Obj") ? 100 : 103;
        });
    }

    /**
     * 一次交费的详情
     */
    public void getHistoryInfo(String id, Handler handler) {
        get("GetPayRecord/" + id, handler, 101, (data, msg) -> {
            msg.what = 100;
            // The detail arrives as a single object, not a list.
            msg.obj = gson.fromJson(data.optString("Obj"), PaymentHistoryInfo.class);
        });
    }

    /**
     * The user is read from UserInformation on every call, so each request uses whoever is stored
     * at that moment.
     */
    private User user() {
        return UserInformation.getUserInfo();
    }

    private String house() {
        return user().getHouseId();
    }

    /**
     * The action already holds its query string and is simply appended to the base address.
     */
    private void get(String action, Handler handler, int errorWhat, Reply reply) {
        OkHttpService.get(URL + action).execute(callBack(handler, errorWhat, reply));
    }

    private void post(String action, Map<String, String> params, Handler handler, int errorWhat, Reply reply) {
        OkHttpService.post(URL + action, params).build().execute(callBack(handler, errorWhat, reply));
    }

    /**
     * Status 为 false 或网络出错时发 errorWhat 与文字；否则交给 reply 填写消息
     */
    private DataCallBack callBack(final Handler handler, final int errorWhat, final Reply reply) {
        return new DataCallBack(mContext, handler) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure reports the caller's errorWhat with the localized
                // network-error text.
                send(handler, errorWhat, mContext.getString(R.string.network_error));
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    JSONObject json = new JSONObject(response);
                    // A missing or false Status is treated as failure. An empty Message is
                    // replaced by the network-error text in send.
                    if (!json.optBoolean("Status")) {
                        send(handler, errorWhat, json.optString("Message"));
                        return;
                    }
                    // obtainMessage ties the Message to this handler. It is sent only after reply
                    // returns without throwing.
                    Message msg = handler.obtainMessage();
                    // Data is read as a string and parsed again as an object, and a missing Data
                    // throws into the parse-failure branch.
                    reply.onData(new JSONObject(json.getString("Data")), msg);
                    handler.sendMessage(msg);
                } catch (JSONException e) {
                    send(handler, errorWhat, "数据解析失败");
                }
            }
        };
    }

    private void send(Handler handler, int what, String text) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        // Empty or null text falls back to the network-error string, so failure messages always
        // carry some text.
        msg.obj = TextUtils.isEmpty(text) ? mContext.getString(R.string.network_error) : text;
        handler.sendMessage(msg);
    }
}
